/*
 * Shows one page of a story: either a YouTube video or an image loaded with Glide, with overlay
 * widgets on top, an error view with retry, and a progress bar driven by isSubStoryLoading. The
 * sub-story and its index come from the arguments written by newInstance. The host StoryFragment
 * receives navigation taps and a load notice on each resume. Video playback starts only when the
 * fragment is resumed, the sub-story is a video and the view model's coachmark is not shown. On
 * pause the last played second is written back to the video's seekTime, so the next cue continues
 * from there.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StoryDetailErrorModel
import com.mellatra.nearbuymobile.feature.discovery.rating.OkHttpUrlLoader
import com.mellatra.nearbuymobile.model.ImageV2
import com.mellatra.nearbuymobile.modules.buzz.StoryVideo
import com.mellatra.nearbuymobile.modules.buzz.SubStoryModel
import com.mellatra.nearbuymobile.modules.buzz.Widget
import com.mellatra.nearbuymobile.modules.buzz.getYoutubeId
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.io.InputStream
import java.net.UnknownHostException
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val ARG_PARAM_SUBSTORY = "subStory"
private const val ARG_PARAM_POSITION = "position"
private const val TAG = "StoryDetail:SubStory"

@SuppressLint("LogNotTimber")
class SubStoryFragment : Fragment() {

    /**
     * Drives the progress bar. It is set directly on the main thread when a load starts, and set
     * back to false by postValue from the loader and player callbacks.
     */
    var isSubStoryLoading = MutableLiveData<Boolean>()
    /**
     * Index of this page among its siblings, used for tap navigation and reported to the parent.
     */
    private var position = 0
    /**
     * Taken from the host activity; when it is null, coachmark changes are not observed and error
     * views get a null model, which hides all their texts.
     */
    var viewModel : StoryDetailViewModel? = null
    private var subStory : SubStoryModel? = null
    /**
     * Host fragment, cleared in onDestroy; navigation and load notices are dropped while it is
     * null.
     */
    private var parent : StoryFragment? = null
    private val widgets = arrayListOf<Widget>()
    /**
     * Set once the player reports ready and cleared with the view; a non-null player is reused by
     * cueing instead of being initialized again.
     */
    internal var youtubePlayer : YouTubePlayer? = null
    internal var isCoachmarkVisible = false
    /**
     * Last second reported by the player, copied into the video's seekTime on pause.
     */
    internal var playedTime = 0f

    init {
        isSubStoryLoading.value =false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys are literals that must match the ones newInstance writes.
        arguments?.let {
            subStory = it.getParcelable("subStory")
            position = it.getInt("position")
        }
        viewModel = (activity as? StoryDetailActivity)?.viewModel
        parent = parentFragment as? StoryFragment
    }

    /**
     * Observers are registered before the load begins. The load sets the loading flag and, for a
     * video, may show the error view at once when offline.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view =  inflater.inflate(R.layout.fragment_sub_story, container, false)
        initView(view)
        initObservers(view)
        loadSubStory(view)
        return view
    }

    companion object {

        @JvmStatic
        fun newInstance(subStory : SubStoryModel, position: Int): SubStoryFragment {
            val args = Bundle()
            val fragment = SubStoryFragment()
            args.putParcelable("subStory",subStory)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        onSubStoryResumed()
    }

    override fun onPause() {
        super.onPause()
        onSubStoryPaused()
    }

    /**
     * Dropping the player here means a recreated view initializes a fresh player on its own
     * YouTubePlayerView, instead of cueing one bound to the old view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        youtubePlayer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        parent = null
    }

    internal fun isVideoStory():Boolean{
        return subStory?.video !=null
    }

    /**
     * The neighbour index is not range-checked here; -1, or one past the last page, is handed to
     * the parent as is.
     */
    private fun initView(rootView : View){
        rootView.findViewById<TextView>(R.id.tvLeftTap)?.onClick {
            parent?.updateSubStoryPagerIndex(position-1)
        }
        rootView.findViewById<TextView>(R.id.tvRightTap)?.onClick {
            parent?.updateSubStoryPagerIndex(position+1)
        }
    }

    private fun initObservers(rootView : View){
        isSubStoryLoading.observe(viewLifecycleOwner, Observer {
            Log.d("StoryDetail:SubStory", "Set progress: $it")
            if (it)
                rootView.findViewById<ProgressBar>(R.id.progressBar)?.show()
            else
                rootView.findViewById<ProgressBar>(R.id.progressBar)?.hide()
        })
        // When the coachmark closes while a video page is resumed, playback starts; this observer
        // never pauses the video when the coachmark opens.
        viewModel?.coachmarkObserver?.observe(viewLifecycleOwner, Observer {
            isCoachmarkVisible = it
            if (isResumed && isVideoStory() && !isCoachmarkVisible) {
                youtubePlayer?.play()
            }
        })
    }

    private fun loadSubStory(rootView : View) {
        rootView.findViewById<LinearLayout>(R.id.llErrorView)?.hide()
        // A video takes precedence over the image; widgets are loaded in either case.
        if (subStory?.video != null) {
            loadSubStoryVideo(rootView, subStory?.video!!)
        } else
            loadSubStoryImage(rootView, subStory?.image)
        subStory?.widgets?.let { loadWidgets(rootView, it) }
    }

    private fun onSubStoryResumed(){
        // No type check is needed here: the player is only created for video sub-stories, so on
        // image pages it stays null.
        if (isCoachmarkVisible.not()) {
            youtubePlayer?.play()
        }
        subStory?.let {
            // The parent is told on every resume, not only on the first load.
            parent?.onSubStoryLoad(it, position)
        }
    }

    private fun onSubStoryPaused(){
        if (isVideoStory()) {
            youtubePlayer?.pause()
            saveVideoState(subStory?.video)
        }
    }

    /**
     * Each text is shown only when the error model has it, so a null model hides the title,
     * subtitle and button alike; the button's click is bound to retryFunc either way.
     */
    fun loadErrorView(rootView : View, errorModel: StoryDetailErrorModel?, retryFunc : () -> Unit){
        rootView.findViewById<ImageView>(R.id.ivStoryImage)?.hide()
        rootView.findViewById<YouTubePlayerView>(R.id.ytPlayerView)?.hide()
        isSubStoryLoading.postValue(false)
        rootView.findViewById<LinearLayout>(R.id.llErrorView)?.show()
        errorModel?.title?.let {
            rootView.findViewById<NB_TextView>(R.id.tvErrorTitle)?.show()
            rootView.findViewById<TextView>(R.id.tvErrorTitle)?.text = it
        }?:kotlin.run {
            rootView.findViewById<NB_TextView>(R.id.tvErrorTitle)?.hide()
        }
        errorModel?.subTitle?.let {
            rootView.findViewById<NB_TextView>(R.id.tvErrorSubTitle)?.show()
            rootView.findViewById<TextView>(R.id.tvErrorSubTitle)?.text = it
        }?:kotlin.run {
            rootView.findViewById<NB_TextView>(R.id.tvErrorSubTitle)?.hide()
        }
        errorModel?.ctaText?.let {
            rootView.findViewById<NB_TextView>(R.id.tvErrorCTA)?.show()
            rootView.findViewById<TextView>(R.id.tvErrorCTA)?.text = it
        }?:kotlin.run {
            rootView.findViewById<NB_TextView>(R.id.tvErrorCTA)?.hide()
        }
        rootView.findViewById<NB_TextView>(R.id.tvErrorCTA)?.onClick {
            retryFunc()
        }
    }

    /**
     * Sets the loading flag and lets the Glide target either reveal the image or show the error
     * view; the retry repeats this call with the same image.
     */
    internal fun loadSubStoryImage(rootView : View, image: ImageV2?){
        Log.d("StoryDetail:SubStory", "Loading image")
        rootView.findViewById<LinearLayout>(R.id.llErrorView)?.hide()
        rootView.findViewById<YouTubePlayerView>(R.id.ytPlayerView)?.hide()
        isSubStoryLoading.value = true

        loadImageWithGlide(image?.imageUrl,object: GlideDrawableImageViewTarget(rootView.findViewById(R.id.ivStoryImage)){

            // The super call puts the drawable into ivStoryImage before it is shown.
            override fun onResourceReady(resource: GlideDrawable, animation: GlideAnimation<in GlideDrawable>?) {
                super.onResourceReady(resource, animation)
                isSubStoryLoading.postValue( false)
                rootView.findViewById<LinearLayout>(R.id.llErrorView)?.hide()
                rootView.findViewById<ImageView>(R.id.ivStoryImage)?.show()
            }

            override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                super.onLoadFailed(e, errorDrawable)
                isSubStoryLoading.postValue( false)
                // An unknown host is read as no network and gets the network error. Any other
                // failure gets the loading error, including a null url, where e is null.
                if(e is UnknownHostException) {
                    loadErrorView(rootView,viewModel?.configModel?.networkError) {
                        loadSubStoryImage(rootView, image)
                    }
                } else {
                    loadErrorView(rootView,viewModel?.configModel?.loadingError) {
                        loadSubStoryImage(rootView, image)
                    }
                }
            }
        })
    }

    /**
     * Checks the network before touching the player, then either cues the video on the existing
     * player at its saved seekTime or creates the player; playback itself starts later in
     * onVideoId.
     */
    internal fun loadSubStoryVideo(rootView : View, video: StoryVideo) {
        Log.d("StoryDetail:SubStory", "Loading Video")
        rootView.findViewById<LinearLayout>(R.id.llErrorView)?.hide()
        rootView.findViewById<ImageView>(R.id.ivStoryImage)?.hide()
        isSubStoryLoading.value = true
        video.videoUrl?.let { url->
            val videoId = getYoutubeId(url)
            Log.d("StoryDetail:SubStory", "VideoId: $videoId")
            videoId?.let {
                if(!AppUtil.getInstance().isNetworkAvailable(activity)){
                    loadErrorView(rootView,viewModel?.configModel?.networkError){
                        loadSubStoryVideo(rootView,video)
                    }
                } else if(youtubePlayer !=null){
                    youtubePlayer?.cueVideo(videoId,video.seekTime)
                }else
                    initializeYoutubePlayer(rootView, video)
            }
        }
    }

    private fun initializeYoutubePlayer(rootView: View, video: StoryVideo){
        // The id is parsed again because the listener cues the video itself once the player is
        // ready.
        val videoId : String? = video.videoUrl?.let { getYoutubeId(it) }
        // Registered with the view lifecycle, so the player view receives this fragment's view
        // lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(rootView.findViewById<YouTubePlayerView>(R.id.ytPlayerView))
        // Automatic initialization must be off before initialize is called by hand with this
        // listener; the second argument, true, lets the player handle network events.
        rootView.findViewById<YouTubePlayerView>(R.id.ytPlayerView).apply { enableAutomaticInitialization = false }.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                Log.d(StoryFragment.TAG, "Player Ready")
                this@SubStoryFragment.youtubePlayer = youTubePlayer
                videoId?.let {
                    youTubePlayer.cueVideo(videoId, video.seekTime)
                }
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                Log.d(StoryFragment.TAG, "Player Error: ${error.name}")
                isSubStoryLoading.postValue(false)
                loadErrorView(rootView,viewModel?.configModel?.loadingError) {
                    loadSubStoryVideo(rootView, video)
                }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                // PlayedTime
                playedTime = second
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                Log.d(StoryFragment.TAG, "Player State: $state")
                // Only buffering is handled: buffering with no network replaces the player with
                // the network error view, whose retry reloads the video.
                when(state){
                    PlayerConstants.PlayerState.BUFFERING -> {
                        if(!AppUtil.getInstance().isNetworkAvailable(activity))
                            loadErrorView(rootView,viewModel?.configModel?.networkError){
                                loadSubStoryVideo(rootView,video)
                            }
                    }
                    else -> {}
                }
            }

            // The player reports the id once the video is cued, which marks the load as done; the
            // view is shown inside a post, so that step runs from the view's message queue.
            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                Log.d(StoryFragment.TAG, "Player videoId: $videoId")
                isSubStoryLoading.postValue(false)
                rootView.findViewById<YouTubePlayerView?>(R.id.ytPlayerView)?.post {
                    rootView.findViewById<YouTubePlayerView?>(R.id.ytPlayerView)?.show()
                }
                // These are the same three checks as in the coachmark observer; they keep a cued
                // video from playing on a page that is not resumed or under the coachmark.
                if (isResumed && isVideoStory() && !isCoachmarkVisible) {
                    youtubePlayer?.play()
                }
            }

        },true)
    }

    /**
     * The container is emptied first, so a reload does not stack duplicate widgets. Types the
     * factory does not build are skipped, and a null list hides the container.
     */
    private fun loadWidgets(rootView : View, widgetsModel: ArrayList<Widget>?) {
        rootView.findViewById<FrameLayout?>(R.id.rlWidgets)?.removeAllViews()
        widgetsModel?.let { widgets->
            rootView.findViewById<FrameLayout?>(R.id.rlWidgets)?.show()
            for (item in widgets) {
                val widget = StoryWidgetFactory.createWidget(item, context)
                Log.d("StoryDetail:SubStory", widget.toString())
                widget?.let {
                    rootView.findViewById<FrameLayout>(R.id.rlWidgets).addView(it.getView(layoutInflater))
                }
            }
        }?: kotlin.run {
            rootView.findViewById<FrameLayout?>(R.id.rlWidgets)?.hide()
        }
    }

    /**
     * Writes into the StoryVideo held by subStory, so a later loadSubStoryVideo with that object
     * cues from the saved second.
     */
    private fun saveVideoState(video: StoryVideo?){
        video?.seekTime = playedTime
    }

    /**
     * The OkHttp-backed loader is registered with Glide for GlideUrl on every call, before the
     * request is built; exceptions are printed and not rethrown.
     */
    private fun loadImageWithGlide(url: String?, glideCallBack: GlideDrawableImageViewTarget) {
        // A null url starts no request, so the target is told of the failure directly.
        url?.let {
            try {
                Glide.get(activity?.applicationContext).register(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory())
                val requestGlide = Glide.with(activity).load(url)
                requestGlide.dontAnimate()
                // Immediate priority asks Glide to fetch this page's image first, and the SOURCE
                // disk cache keeps the original download for reuse.
                requestGlide.priority(Priority.IMMEDIATE)
                requestGlide.diskCacheStrategy(DiskCacheStrategy.SOURCE)
                requestGlide.into(glideCallBack)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } ?: glideCallBack.onLoadFailed(null, null)
    }

}
