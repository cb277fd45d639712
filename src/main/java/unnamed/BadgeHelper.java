package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.db.DbBadgeDao;

/** The badges the badge screen shows: their ids from its intent, their rows and their cards. */
public class BadgeHelper {
  private static final String BADGE_ID = "BadgeID";

  /** The ids in the "BadgeID" extra: one long, or a long[] for several badges. */
  public List<Long> getBadgeIds(Intent intent) {
    List<Long> badgeIds = new ArrayList<>();
    Bundle extras = intent.getExtras();
    // Anything but a Long or a long[] (or missing extras) gives an empty list; an int extra is not
    // read.
    Object value = extras == null ? null : extras.get(BADGE_ID);
    if (value instanceof Long) {
      badgeIds.add((Long) value);
    } else if (value instanceof long[]) {
      for (long badgeId : (long[]) value) {
        badgeIds.add(badgeId);
      }
    }
    return badgeIds;
  }

  public List<DbBadge> getBadges(List<Long> badgeIds) {
    // Rows come in the database's order, not necessarily that of badgeIds; ids with no row are
    // skipped.
    return getBadgeDao().queryBuilder().where(DbBadgeDao.Properties.BadgeId.in(badgeIds)).list();
  }

  /** Stores the badges as achieved now, so they are not offered again. */
  public void updateBadges(List<DbBadge> badges) {
    // One timestamp for the whole batch, so badges won together share an achieved time.
    long now = System.currentTimeMillis();
    for (DbBadge badge : badges) {
      badge.setIsAchieved(true);
      badge.setAchievedTime(now);
    }
    // One transaction: either all rows are written or none.
    getBadgeDao().updateInTx(badges);
  }

  /** One card per badge, in the order of the list. */
  public List<View> createBadgeViews(Context context, List<DbBadge> badges) {
    LayoutInflater inflater = LayoutInflater.from(context);
    List<View> views = new ArrayList<>();
    for (DbBadge badge : badges) {
      // With a null parent the card's root layout params are dropped until it is added to a
      // container.
      View card = inflater.inflate(R.layout.badge_card, null);
      // With no icon, the layout's default image stays.
      if (badge.getBadgeIcon() != null) {
        ((ImageView) card.findViewById(R.id.icon_image)).setImageResource(badge.getBadgeIcon());
      }
      ((TextView) card.findViewById(R.id.badge_name)).setText(badge.getBadgeName());
      views.add(card);
    }
    return views;
  }

  private DbBadgeDao getBadgeDao() {
    return DatabaseManager.getInstance().getDaoSession().getDbBadgeDao();
  }
}
