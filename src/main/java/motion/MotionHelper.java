/*
 * Helper view that reads two boolean flags from its XML attributes and keeps a progress value,
 * looking up the views it refers to from its parent whenever progress is set. Its transition
 * callbacks do nothing, so progress changes only through setProgress.
 */
package motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.a_2;

import res.StyleableArrays;

public class MotionHelper extends a_2 implements MotionContainer.TransitionCallback{
	public View[] referencedViews;
	public boolean enableOnShow;
	public float progress;

	protected MotionHelper(){
		super(null);
	}
	@Override
	public void onTransitionProgress(MotionContainer layout,int startId, int endId, float progress){}
	@Override
	public void onTransitionEnd(MotionContainer layout,int startId,int endId){}
	/**
	 * Stores the progress and collects the referenced views.
	 *
	 * @param motion sets the progress of the widget
	 */
	public void setProgress(float motion){
		progress=motion;
		// With u above zero the parent is cast to ConstraintLayout, so this branch needs that kind
		// of parent.
		if(u>0){
			ConstraintLayout parent=(ConstraintLayout)getParent();
			// The array is kept when its length already matches u and reallocated otherwise.
			if(z==null||z.length!=u){
				z=new View[u];
			}
			int k;
			for(k=0;k<u;k++){
				z[k]=parent.getViewById(t[k]);
			}
			referencedViews=z;
			for(k=0;k<u;k++){
				View view=referencedViews[k];
			}
		}else{
			// Otherwise the parent only has to be a ViewGroup.
			ViewGroup parent=(ViewGroup)getParent();
			int childCount=parent.getChildCount();
			for(int i=0;i<childCount;i++){
				View child=parent.getChildAt(i);
				if(child instanceof MotionHelper){
				}
			}
		}
	}
	public float getProgress(){return progress;}
	
	@Override
    public void j(AttributeSet attrs){
		// The superclass reads its own attributes before the flags here.
		super.j(attrs);
		if(attrs!=null){
			TypedArray a=getContext().obtainStyledAttributes(attrs,StyleableArrays.MOTION_HELPER);
			int n=a.getIndexCount();
			int index;
			for(int i=0;i<n;i++){
				index=a.getIndex(i);
				// Index 1 sets enableOnShow and index 0 sets enableOnHide; each uses its current
				// value as the default.
				if(index==1){
					enableOnShow=a.getBoolean(index,enableOnShow);
				}else if(index==0){
					enableOnHide=a.getBoolean(index,enableOnHide);
				}
			}
			// The TypedArray is recycled once every index has been read.
			a.recycle();
		}
	}
	public boolean enableOnHide;
}
