package app.ui.fragment;

import java.util.Comparator;

import history.EmailItem;

public class TimestampComparator implements Comparator {

    public TimestampComparator(EmailHistoryFragment emailHistoryFragment) {
    }

    // descending by id
    @Override
    public int compare(Object o1, Object o2) {
        EmailItem first = (EmailItem) o1;
        // The arguments are swapped so that larger ids sort first. A null id on either item throws
        // NullPointerException.
        return Long.valueOf(((EmailItem) o2).id.longValue()).compareTo(first.id);
    }
}
