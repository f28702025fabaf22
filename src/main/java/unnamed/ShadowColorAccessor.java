/*
 * A stateless singleton that passes ambient and spot shadow colour reads and writes straight to a
 * RenderNode, as packed ARGB ints.
 */
package unnamed;

import android.graphics.RenderNode;

public final class ShadowColorAccessor {

  public static final ShadowColorAccessor INSTANCE = new ShadowColorAccessor();

  public final int getAmbientShadowColor(RenderNode renderNode) {
    return renderNode.getAmbientShadowColor();
  }

  public final int getSpotShadowColor(RenderNode renderNode) {
    return renderNode.getSpotShadowColor();
  }

  public final void setAmbientShadowColor(RenderNode renderNode, int color) {
    renderNode.setAmbientShadowColor(color);
  }

  public final void setSpotShadowColor(RenderNode renderNode, int color) {
    renderNode.setSpotShadowColor(color);
  }
}
