package unnamed

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.cyvonia.architecture.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import refresh.constant.SpinnerStyle
import refresh.layout.RefreshContentLayout
import refresh.layout.RefreshHeader2
import refresh.layout.RefreshLayoutController

class CyvoNiaRefreshHeaderView(context: Context) : LinearLayout(context), RefreshHeader2 {

    private lateinit var loadingImage: ImageView
    private var animationDrawable : AnimationDrawable ? = null
    var mContext: Context = context

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the layout to this view, so the lookups below
        // search its children.
        val view = inflater.inflate(R.layout.loading_anim_head, this)

        loadingImage = view.findViewById<View>(R.id.loading_anim_img) as ImageView

        animationDrawable = ContextCompat.getDrawable(mContext, R.drawable.anim_loading) as AnimationDrawable?
        animationDrawable!!.isOneShot = false;
        loadingImage.setImageDrawable(animationDrawable)

    }

    //开启动画
    private fun startAnimation() {
        animationDrawable?.let {
            // Check first so a repeated release does not restart the frames from the start.
            if (!it.isRunning) {
                it.start()
            }
        }
    }

    //停止动画
    private fun stopAnimation() {
        animationDrawable?.let {
            if (it.isRunning) {
                it.stop()
            }
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshContentLayout, height: Int, maxDragHeight: Int) {}

    override fun onPulling(percent: Float, offset: Int, height: Int) {}

    /**
     * The animation runs only after release, not while pulling, and keeps looping until onFinish.
     */
    override fun onReleased(layout: RefreshContentLayout, height: Int, extendHeight: Int) {
        startAnimation()
    }

    override fun onInitialized(kernel: RefreshLayoutController, height: Int, extendHeight: Int) {}

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun getView(): View = this

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun isSupportHorizontalDrag(): Boolean= false

    override fun onStateChanged(refreshLayout: RefreshContentLayout, oldState: RefreshState, newState: RefreshState) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onFinish(layout: RefreshContentLayout, success: Boolean): Int {
        // Stop here so the looping frames do not keep running after the refresh ends.
        stopAnimation()
        return 0
    }
}
