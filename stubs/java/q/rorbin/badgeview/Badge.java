// Stand-in for BadgeView (q.rorbin.badgeview, not served by any registry): the badge's settings.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge setBadgeNumber(int number);

    Badge setBadgeText(String text);

    Badge setExactMode(boolean exact);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeGravity(int gravity);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    Badge bindTarget(View target);

    int getBadgeNumber();

    String getBadgeText();

    interface OnDragStateChangedListener {
        int STATE_START = 1;
        int STATE_DRAGGING = 2;
        int STATE_DRAGGING_OUT_OF_RANGE = 3;
        int STATE_CANCELED = 4;
        int STATE_SUCCEED = 5;

        /**
         * QBadgeView in these stubs stores this listener but never calls it, because it tracks no
         * drag.
         */
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
