/*
 * Reports an item's new checked state together with its position in the list.
 */
package app.peldelia;

public interface ItemToggleListener {
    void onItemToggled(int position, boolean isChecked);
}
