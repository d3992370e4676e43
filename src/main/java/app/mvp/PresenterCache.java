/*
 * Holds presenters in an ArrayMap. PresenterEntry pairs a Mosby MvpPresenter with a view state
 * object of any type.
 */
package app.mvp;

import androidx.collection.ArrayMap;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

public final class PresenterCache {

    public static final class PresenterEntry {
        public Object viewState;
        public MvpPresenter<?> presenter;
    }

    public final ArrayMap presenters = new ArrayMap<>();
}
