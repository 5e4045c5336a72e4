/*
 * Folds a long TextView to maxLines inside a vertical layout and shows a toggle TextView that
 * animates the layout's height between folded and full. onMeasure measures the text unfolded,
 * records its full height when it has more than maxLines lines, applies ellipsized maxLines while
 * collapsed, and posts a task that records the folded layout height and the height of everything
 * else. A toggle click flips collapsed and runs HeightAnimation, which writes the layout height
 * and the text's max height on each frame. setText resets the heights and needsMeasure, so the
 * next measure pass repeats this work.
 */
package com.cyvonia.news.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonia.news.R;

public class ExpandableTextViewOld extends LinearLayout {
    TextView sourceTextView=null;

   TextView expandTextView=null;

   //收起的最大行数,超过这个开始折叠,没超过隐藏展开按钮
   int maxLines=0;
   int animationDuration=500; //展开关闭动画时长,默认毫秒
   boolean needsMeasure=true;
    //文本完整显示时的高度
    int collapsedHeight=0;
    //默认折叠
    boolean collapsed=true;
    //折叠状态下控件的测量高度
    int expandedHeight=0;
    /**
     * Layout height minus the text view's height, i.e. room taken by the toggle and padding;
     * subtracted from each animated height to get the text's max height.
     */
    int extraHeight=0;
    /**
     * True from animation start to end; onInterceptTouchEvent returns it, so children get no
     * touches while the height changes.
     */
    boolean animating=false;

    //监听接口,暂无方法
    public interface ExpandListener  {

    }


    //构造函数
    public ExpandableTextViewOld(Context context) {
        this(context, null);
    }

    public ExpandableTextViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context,attrs);

    }

    private int computeTextHeight(TextView textview){
        Layout layout=textview.getLayout();
        // All lines are measured, collapsed or not.
        int maxHeight=layout.getLineTop(textview.getLineCount());
        return maxHeight+textview.getCompoundPaddingBottom()+textview.getCompoundPaddingTop();
    }

    public void setListener(ExpandListener listener){
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        //这里orientation是垂直
        setOrientation(VERTICAL);
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewAttr);
        // Reads styleable index 1 as the fold threshold (default 10 lines) and index 0 as the
        // duration (default 500 ms).
        maxLines=typedArray.getInteger(1,10);
        animationDuration=typedArray.getInteger(0,500);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //初始化,找到此控件
        sourceTextView=findViewById(R.id.id_source_textview);
         expandTextView=findViewById(R.id.id_expand_textview_old);
        expandTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换折叠状态
                HeightAnimation animation;
                collapsed=!collapsed;
                if (collapsed)
                {
                    //开始收起
                    expandTextView.setText("展开");
                    // Keeps onMeasure from redoing the fold while the height animates.
                    needsMeasure=false;
                    // Targets the folded layout height saved by the task posted in onMeasure.
                    animation=new HeightAnimation(getHeight(),expandedHeight);
                }
                else {
                    //开始展开
                    expandTextView.setText("收起");
                    // Adding extraHeight to the full text height keeps the toggle visible below
                    // the text.
                    animation=new HeightAnimation(getHeight(),collapsedHeight+extraHeight);
                }

                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        animating=true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        clearAnimation();
                        animating=false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Cancels any running height animation before the new one starts.
                clearAnimation();
                //开启动画
               startAnimation(animation);
            }
        });
    }

    private class HeightAnimation extends Animation{
        int startHeight=0;
        int endHeight=0;
        public HeightAnimation(int baseValue, int targetValue) {
            // collapsed has already been flipped by the click, so folding jumps straight to its
            // end while unfolding takes animationDuration.
            if (collapsed){
                setDuration(0);
            }else {
                setDuration(animationDuration);
            }
            startHeight=baseValue;
            endHeight=targetValue;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            //当前控件高度
            int value=(int)(startHeight+(endHeight-startHeight)*interpolatedTime);
            sourceTextView.setMaxHeight(value-extraHeight);
            sourceTextView.setEllipsize(TextUtils.TruncateAt.END);
            ExpandableTextViewOld.this.getLayoutParams().height=value;

            //重新布局
            requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //正在动画时拦截事件
      return   animating;
    }

    //自定义view measure
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass always runs; the early-return path below measures once more before
        // leaving.
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);

        //不需要重新计算
        if (getVisibility()==GONE || !needsMeasure){
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
            return;
        }
        needsMeasure=false;
        //隐藏展开TextView
        expandTextView.setVisibility(GONE);
        //最大值
        sourceTextView.setMaxLines(Integer.MAX_VALUE);
        //测量
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        //判断是否要折叠
        if (sourceTextView.getLineCount()<=maxLines){
            return;
        }
        //计算文本完整高度
        collapsedHeight=computeTextHeight(sourceTextView);
        //折叠
        if (collapsed){
            sourceTextView.setEllipsize(TextUtils.TruncateAt.END);
            sourceTextView.setMaxLines(maxLines);
        }
        //显示展开按钮
        expandTextView.setVisibility(VISIBLE);
        //重新测量
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        if (collapsed){
            //布局完成后再取测量高度
            sourceTextView.post(new Runnable() {
                @Override
                public void run() {
                    extraHeight=getMeasuredHeight()-sourceTextView.getMeasuredHeight();
                    expandedHeight=getMeasuredHeight();
                }
            });
        }
    }

    //外部设置文本
    public void setText(String text){
        // Clears the height limits and sets the height back to WRAP_CONTENT so the next pass
        // measures the new text unfolded; collapsed keeps its current value.
        needsMeasure=true;
        sourceTextView.setMaxHeight(Integer.MAX_VALUE);
        if (getLayoutParams()!=null){
            getLayoutParams().height=LayoutParams.WRAP_CONTENT;
        }
        sourceTextView.setText(text);
    }
}
