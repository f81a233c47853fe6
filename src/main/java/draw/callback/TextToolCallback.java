package draw.callback;

import draw.BrushSettings;
import draw.ImageSupport;
import draw.Renderable;

/**
 * What a drawing tool asks of the screen: brush settings when it starts, an image or a text when
 * it needs one, and the tool bar that goes with it.
 */
public interface TextToolCallback {
	void attachComponent(BrushSettings paint);
	void attachComponent(BrushSettings paint, Renderable callback);
	void attachComponent(ImageSupport imageCallback);
	void detachComponent();
	void requestImage();
	void requestText();
	void showCustomTool();
}
