/*
 * Stand-in for the Tapsell ad SDK, which is not available here. It shows no ads: every request
 * answers "no ad available" on the main looper, as a network answer would come later.
 */
package ir.tapsell.sdk;

public class TapsellShowOptions {
    public void setBackDisabled(boolean backDisabled) {
    }

    public void setShowDialog(boolean showDialog) {
    }

    public void setImmersiveMode(boolean immersiveMode) {
    }

    public void setRotationMode(int rotationMode) {
    }
}
