/*
 * Abstract base that makes subclasses get and set a screen index.
 */
package logic.bean;

public abstract class ItemInfo {
    public abstract int getScreenIndex();

    public abstract void setScreenIndex(int index);
}
