// Stand-in for androidx.activity 1.2's ActivityResultLauncher: the pinned activity 1.1.0 (the newest whose res
// Debian's aapt links) lacks it, and PictureSelector's forResult overloads name it. The app starts the picker
// with forResult(int), which goes through startActivityForResult; nothing here is called.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {

    /**
     * This is abstract here. In androidx.activity, launch(I) is concrete and calls launch(input,
     * null), and the class also declares that overload and getContract(), which this stub lacks.
     */
    public abstract void launch(I input);

    public abstract void unregister();
}
