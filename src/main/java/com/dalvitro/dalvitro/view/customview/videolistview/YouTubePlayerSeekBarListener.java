package com.dalvitro.dalvitro.view.customview.videolistview;

public interface YouTubePlayerSeekBarListener {

	/**
	 * Receives the second the user dragged the bar to.
	 */
	void seekTo(float time);
}
