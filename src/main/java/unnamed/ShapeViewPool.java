/*
 * Hands out ShapeView children of a zero-size ViewGroup, one per ShapeModel, and keeps a two-way
 * model and view mapping. A request first checks the mapping, then the free pool, then cycles
 * through at most five slots. Views are created until all slots exist; after that, a slot's view
 * is taken from the model it served. The group measures to zero and ignores layout requests.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.finiteoffice.draw.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

/** Recycling pool of [ShapeView]s — obtain by model identity, reuse slots, recycle old ones. */
public final class ShapeViewPool extends ViewGroup {
  /**
   * nextIndex wraps to 0 after maxSize - 1, so at most five children are ever created.
   */
  public final int maxSize = 5;
  public final ArrayList children;
  public final ArrayList pool;
  public final ShapeViewMap mapping;
  public int nextIndex;

  public ShapeViewPool(Context context) {
    super(context);
    children = new ArrayList();
    pool = new ArrayList();
    mapping = new ShapeViewMap(15);
    setClipChildren(false);
    ShapeView initial = new ShapeView(context);
    addView(initial);
    children.add(initial);
    // The first view is both slot 0 and the only pooled view, so the first request reuses it and
    // slot allocation starts at 1.
    pool.add(initial);
    nextIndex = 1;
    setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
  }

  /** Return (or recycle-and-assign) a [ShapeView] bound to [model]. */
  public final ShapeView obtainView(ShapeModel model) {
    ShapeViewMap mapping = this.mapping;
    LinkedHashMap byModel = mapping.byModel;
    LinkedHashMap byView = mapping.byView;
    ShapeView existing = (ShapeView) byModel.get(model);
    if (existing != null) {
      return existing;
    }
    ArrayList pool = this.pool;
    ShapeView view = (ShapeView) (pool.isEmpty() ? null : pool.remove(0));
    if (view == null) {
      int index = this.nextIndex;
      ArrayList children = this.children;
      // An index past the last child means that slot has not been created yet.
      if (index > CollectionsKt.getLastIndex(children)) {
        view = new ShapeView(getContext());
        addView(view);
        children.add(view);
      } else {
        // Take over the slot's view, detaching it from the model it served.
        view = (ShapeView) children.get(this.nextIndex);
        ShapeModel previousModel = (ShapeModel) byView.get(view);
        if (previousModel != null) {
          // The evicted model is released and both of its map entries are dropped before the view
          // is reset, so that model no longer reaches this view through the mapping.
          previousModel.release();
          ShapeView previousView = (ShapeView) byModel.get(previousModel);
          if (previousView != null) {
            byView.remove(previousView);
          }
          byModel.remove(previousModel);
          view.reset();
        }
      }
      int next = this.nextIndex;
      // With maxSize 5, slot indices run 1, 2, 3, 4, 0, 1, and so on.
      if (next < maxSize - 1) {
        this.nextIndex = next + 1;
      } else {
        this.nextIndex = 0;
      }
    }
    byModel.put(model, view);
    byView.put(view, model);
    return view;
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Reports a 0x0 size, so the pool takes up no space in its parent.
    this.setMeasuredDimension(0, 0);
  }

  @Override
  public final void requestLayout() {
  }
}
