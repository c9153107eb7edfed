/*
 * Binds each Song of the list to an item_song row showing its image and title, and makes a tap on
 * a row play that song in MainActivity. Holder looks up the row's two views once when the row is
 * inflated. onBindViewHolder fills them for each position and sets the tap handler, which sets the
 * activity's current index and name before calling playSong.
 */
package com.fenrato.emyb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import player.Song;

/**
 * Shows the songs, one row each, and plays the song of a tapped row
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.Holder> {

    public interface Listener {
    }

    public final Context context;
    public final List<Song> songs;

    public SongAdapter(Context context, List<Song> songs, Listener listener) {
        this.context = context;
        this.songs = songs;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A reused row is bound again with a new click listener, so a tap always plays the song
        // the row shows now.
        final Song song = songs.get(position);
        holder.image.setImageResource(song.image);
        holder.title.setText(song.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the song the way next and prev do
                MainActivity activity = (MainActivity) context;
                // The file is chosen by song.index, not by the row position.
                activity.currentSongIndex = song.index;
                activity.currentSongName = activity.songFiles[song.index];
                activity.playSong(activity.currentSongName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.song_image);
            title = (TextView) itemView.findViewById(R.id.song_title);
        }
    }
}
