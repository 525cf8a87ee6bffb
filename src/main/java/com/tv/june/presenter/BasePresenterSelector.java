package com.tv.june.presenter;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PresenterSelector that picks a presenter by the item's class. A row class (such as ListRow) may
 * be registered several times, each time with the class of the card presenter its adapter uses, so
 * rows of different card types get different row presenters.
 */
public class BasePresenterSelector extends PresenterSelector {

    private final List<Presenter> presenters = new ArrayList<>();
    private final Map<Class<?>, Presenter> classPresenters = new HashMap<>();
    private final Map<Class<?>, Map<Class<?>, Presenter>> rowPresenters = new HashMap<>();

    public void addClassPresenter(Class<?> cls, Presenter presenter) {
        classPresenters.put(cls, presenter);
        addPresenter(presenter);
    }

    /**
     * @param childPresenterClass the presenter class of the items inside the row's adapter
     */
    public void addClassPresenter(Class<?> cls, Presenter presenter, Class<?> childPresenterClass) {
        Map<Class<?>, Presenter> byChild = rowPresenters.get(cls);
        if (byChild == null) {
            byChild = new HashMap<>();
            rowPresenters.put(cls, byChild);
        }
        byChild.put(childPresenterClass, presenter);
        addPresenter(presenter);
    }

    private void addPresenter(Presenter presenter) {
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
        }
    }

    /**
     * Looks the item's class up, then its superclasses (so a CustomerListRow uses the ListRow
     * presenters). For a row class registered with card presenters, the row's adapter decides: the
     * presenter of its first item, or of its superclasses, picks the row presenter.
     */
    @Override
    public Presenter getPresenter(Object item) {
        for (Class<?> cls = item.getClass(); cls != null; cls = cls.getSuperclass()) {
            Map<Class<?>, Presenter> byChild = rowPresenters.get(cls);
            if (byChild != null && item instanceof ListRow) {
                Presenter presenter = getRowPresenter(byChild, (ListRow) item);
                if (presenter != null) {
                    return presenter;
                }
            }
            Presenter presenter = classPresenters.get(cls);
            if (presenter != null) {
                return presenter;
            }
        }
        return null;
    }

    private static Presenter getRowPresenter(Map<Class<?>, Presenter> byChild, ListRow row) {
        ObjectAdapter adapter = row.getAdapter();
        if (adapter == null || adapter.getPresenterSelector() == null) {
            return null;
        }
        Presenter child = adapter.getPresenterSelector().getPresenter(adapter.size() > 0 ? adapter.get(0) : null);
        for (Class<?> c = child != null ? child.getClass() : null; c != null; c = c.getSuperclass()) {
            Presenter presenter = byChild.get(c);
            if (presenter != null) {
                return presenter;
            }
        }
        return null;
    }

    @Override
    public Presenter[] getPresenters() {
        return presenters.toArray(new Presenter[0]);
    }
}
