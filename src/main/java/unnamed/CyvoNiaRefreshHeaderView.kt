/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library that shows a looping frame
 * animation. The layout is inflated once during construction. The animation starts when the user
 * releases the drag and stops when refreshing finishes. Every other callback does nothing or
 * returns a fixed value.
 */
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
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel

class CyvoNiaRefreshHeaderView(context: Context) : LinearLayout(context), RefreshHeader {

    private lateinit var loadingImage: ImageView
    private var animationDrawable : AnimationDrawable ? = null
    var mContext: Context = context

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated views to this LinearLayout, so the
        // returned view is this and findViewById searches the new children.
        val view = inflater.inflate(R.layout.loading_anim_head, this)

        loadingImage = view.findViewById<View>(R.id.loading_anim_img) as ImageView

        // mContext is already set here because its initializer comes before the init block. A
        // missing resource gives null, which the !! on the next line turns into an exception, and
        // any drawable that is not an AnimationDrawable makes the cast throw.
        animationDrawable = ContextCompat.getDrawable(mContext, R.drawable.anim_loading) as AnimationDrawable?
        animationDrawable!!.isOneShot = false;
        loadingImage.setImageDrawable(animationDrawable)

    }

    //开启动画
    private fun startAnimation() {
        // The isRunning check stops a repeated release callback from restarting an animation that
        // is already playing.
        animationDrawable?.let {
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

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    fun onPulling(percent: Float, offset: Int, height: Int) {}

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onReleased(layout: RefreshLayout, height: Int, extendHeight: Int) {
        startAnimation()
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {}

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun getView(): View = this

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun isSupportHorizontalDrag(): Boolean= false

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    /**
     * The returned 0 is the delay in milliseconds that the layout waits before closing the header,
     * so it closes right away.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        stopAnimation()
        return 0
    }
}
