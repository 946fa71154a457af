/*
 * Plays one raw resource at a time through a single MediaPlayer. Play with a new id frees the old
 * player, creates a fresh one and loads the resource on a new thread; playback starts once
 * onPrepared reports the player ready. Play with the current id only resumes, so stop clears id to
 * force a reload. Completion clears isPrepared and is passed on to the optional alllistener.
 */
package com.wt.huoji;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;

import java.io.IOException;

public class MusicPlayer implements OnCompletionListener, Runnable//音乐播放
,OnPreparedListener
{
	private MediaPlayer player;
	private int id;
	private Context context;
	private boolean isLoop;
	private OnCompletionListener alllistener;
	private boolean isPrepared;
	AssetFileDescriptor descriptor;

	public void setAlllistener(OnCompletionListener alllistener) {
		this.alllistener = alllistener;
	}

	public MusicPlayer(Context context) {
		this.context = context;
		init();
	}

	public void init() {
		isPrepared=false;
		player = new MediaPlayer();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnCompletionListener(this);
		player.setOnPreparedListener(this);
	}
	@Override
	public void onPrepared(MediaPlayer mp) {
		isPrepared=true;
		player.start();
	}
	@Override
	public void run() {
		Thread.yield();
		try {
			descriptor = context.getResources().openRawResourceFd(id);
			player.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());
			player.prepare();
			// The data source has already been set, so the descriptor can be closed once prepare
			// returns.
			descriptor.close();
		} catch (Exception e) {
		}
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		isPrepared=false;
		if (alllistener != null)
			alllistener.onCompletion(mp);
	}

	public void Play(int id) {
		Play(id, false);
	}

	public void Play(int id, boolean isLoop) {
		synchronized (this) {
			// Same id as the last Play: resume the loaded track instead of reloading it.
			if (this.id == id) {
				Resume();
				return;
			}
			FreePlayer();
			init();
			this.id = id;
			this.isLoop = isLoop;
			player.reset();
			player.setLooping(isLoop);
			isPrepared=false;
			new Thread(this).start();
		}
	}

	public void Pause() {
		if(player.isPlaying())
			player.pause();
	}

	public void Resume() {
		// isPrepared keeps start from being called on a player that is still loading.
		if(isPrepared && !player.isPlaying())
			player.start();
	}

	public void stop() {
		if(player.isPlaying()){
			player.stop();
			player.reset();
			isPrepared=false;
			id=0;// 已重置，同一首要重新加载
			try {
				descriptor.close();
			} catch (IOException e) {}
		}
	}

	public void rePlay() {
		Play(id,isLoop);
	}

	/**
	 * Leaves player null; Play calls init right after, and every other method needs a non-null
	 * player.
	 */
	public void FreePlayer() {
		if (player.isPlaying()){
			player.stop();
			player.reset();
		}
		player.release();
		player=null;
	}
}
