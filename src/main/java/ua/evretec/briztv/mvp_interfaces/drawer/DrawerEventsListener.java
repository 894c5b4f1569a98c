/*
 * Receives the position of a clicked drawer item.
 */
package ua.evretec.briztv.mvp_interfaces.drawer;

public interface DrawerEventsListener {
    void onItemClick(int position);
}
