/*
 * Shows a YouTube video's progress on a SeekBar and lets the user drag it to seek. Player
 * callbacks drive it: the duration sets the bar's max, each current-second tick moves the thumb,
 * the loaded fraction sets the buffered (secondary) progress, and state changes track whether the
 * video is playing. A drag sets a flag that stops tick updates until the finger lifts. On release
 * the new position goes to youtubePlayerSeekBarListener, and while playing it is stored so that
 * older ticks cannot pull the thumb back before the player reaches it.
 */
package com.dalvitro.dalvitro.view.customview.videolistview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.pierfrancescosoffritti.androidyoutubeplayer.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.TimeUtilities
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * SeekBar View that lets the user see the video progress and change it.
 * SeekBar视图，让用户查看视频进度并更改它。
 */
class YoutubeSeekBarCutomerView(context: Context,attrs: AttributeSet? = null) : LinearLayout(context,attrs), SeekBar.OnSeekBarChangeListener, YouTubePlayerListener {

    /**
     * Its progress and max are whole seconds, because onVideoDuration and onCurrentSecond truncate
     * with toInt, so a duration of 125.9 gives max 125.
     */
    val seekBar: SeekBar = SeekBar(context) //搜索条
    private var isPlaying: Boolean = false
    private var seekBarTouchStarted: Boolean = false
    var youtubePlayerSeekBarListener: YouTubePlayerSeekBarListener? = null
    /**
     * -1 means no seek is pending. It holds the released position only if the video was playing,
     * and it is cleared by any state change or once a tick reaches that second.
     */
    private var newSeekBarProgress = -1
    var showBufferingProgress = true
    init {
        // Attributes come from the YouTubePlayerSeekBar styleable, with the app's own dimen and
        // color as defaults, and the TypedArray is recycled once both are read.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.YouTubePlayerSeekBar, 0, 0)
        val fontSize = typedArray.getDimensionPixelSize(R.styleable.YouTubePlayerSeekBar_fontSize, resources.getDimensionPixelSize(com.geeko.boutiquefeel.R.dimen.ayp_12sp))
        val color = typedArray.getColor(R.styleable.YouTubePlayerSeekBar_color, ContextCompat.getColor(context, com.geeko.boutiquefeel.R.color.ayp_red))
        typedArray.recycle()
        setFontSize(fontSize.toFloat())
        setColor(color)
        // Width 0 with weight 1 lets the bar take all the free horizontal space in this layout.
        addView(seekBar, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))

        gravity = Gravity.CENTER_VERTICAL
        seekBar.setOnSeekBarChangeListener(this)
    }

    fun setFontSize(fontSize: Float) {
    }

    /**
     * Set the color of the SeekBar
     * 设置SeekBar的颜色
     */
    fun setColor(color: Int) {
        // Thumb and track get the same tint, so the handle always matches the filled part.
        DrawableCompat.setTint(seekBar.thumb, color)
        DrawableCompat.setTint(seekBar.progressDrawable, color)
    }


    /**
     * Any state not listed goes to else and leaves isPlaying as it was.
     */
    private fun updateState(state: PlayerConstants.PlayerState) {

        when (state) {
            PlayerConstants.PlayerState.PLAYING -> isPlaying = true
            PlayerConstants.PlayerState.PAUSED, PlayerConstants.PlayerState.ENDED -> isPlaying = false
            PlayerConstants.PlayerState.UNSTARTED -> resetUi()
            else -> {}
        }
    }

    /**
     * Progress is zeroed before max, so the bar is empty until onVideoDuration sets a new max.
     */
    private fun resetUi() {
        seekBar.progress = 0
        seekBar.max = 0
    }

    /**
     * Notification that the user has started a touch gesture.
     * 用户开始触摸手势的通知。
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        seekBarTouchStarted = true
    }

    /**
     * Notification that the user has finished a touch gesture.
     * 用户结束触摸手势的通知。
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // If paused, newSeekBarProgress is left as it was, so ticks are not filtered after this
        // seek.
        if(isPlaying)
            newSeekBarProgress = seekBar.progress

        // The value is sent in seconds, the bar's unit.
        youtubePlayerSeekBarListener?.seekTo(seekBar.progress.toFloat())
        seekBarTouchStarted = false

        seekBar?.let {
            // Reports the release as a view click to the Sensors Data auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onReady(youTubePlayer: YouTubePlayer) {}

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // A state change drops any pending seek target before isPlaying is updated.
        newSeekBarProgress = -1
        updateState(state)
    }

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {}

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {}

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {}

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // While the finger is down, ticks are ignored so the player does not overwrite the drag.
        if(seekBarTouchStarted) return
        // Both times are formatted to text, so any fraction of the target second matches. After a
        // release at 65, a tick at 40.2 is dropped, while 65.3 matches, clears the target and
        // moves the thumb. A target of 0 is never filtered, because of the > 0 test.
        if(newSeekBarProgress > 0 && TimeUtilities.formatTime(second) != TimeUtilities.formatTime(newSeekBarProgress.toFloat()))
            return
        else newSeekBarProgress = -1

        seekBar.progress = second.toInt()
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        seekBar.max = duration.toInt()
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
        if (showBufferingProgress)
            // The fraction scales the current max, for example 0.5 of max 120 gives 60, so it
            // relies on onVideoDuration having set max.
            seekBar.secondaryProgress = (loadedFraction * seekBar.max).toInt()
        else seekBar.secondaryProgress = 0
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {}
}
