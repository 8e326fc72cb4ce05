/*
 * Callback contract that receives the integer index of a selected item.
 */
package com.calnozo.app.widget.loopview;

public interface OnItemSelectedListener {
	void onItemSelected(int index);
}
