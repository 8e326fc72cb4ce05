/*
 * Abstract base that turns size and colour tag clicks, given by position, into a ClickStatus and
 * exposes a click object.
 */
package com.calnozo.app.widget.tabGround;

public abstract class TagFactory<T> {


    public enum ClickStatus {
        BAN,
        CLICK,
        UNCLICK
    }


    public abstract T getClickObject();


    public abstract ClickStatus onSizeTagClick(int position);


    public abstract ClickStatus onColorTagClick(int position);
}
