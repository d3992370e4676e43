/*
 * Acts as a function over either a database or a cursor, chosen by type, and as a presenter view
 * action. Type 0 reports whether write-ahead logging is on; any other type reads the first column
 * of the cursor's next row as a Long, or returns null when no row remains. The view action ignores
 * type and tells the traveller profile view that a delete failed.
 */
package app.data;

import android.database.Cursor;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter;
import com.ralnotec.sdk.universaltravellerprofile.presenter.views.TravellerProfileView;

public final class EventStoreAction implements Function, SQLiteEventStore.Function, MvpBasePresenter.ViewAction {
    public final int type;

    public EventStoreAction(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object p0) {
        switch (this.type) {
            case 0:
                return Boolean.valueOf(((SupportSQLiteDatabase) p0).isWriteAheadLoggingEnabled());
            default:
                Cursor cursor = (Cursor) p0;
                Encoding encoding = SQLiteEventStore.f;
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
        }
    }

    @Override
    public final void run(Object p0) {
        TravellerProfilePresenter.onDeleteFailStatic((TravellerProfileView) p0);
    }
}
