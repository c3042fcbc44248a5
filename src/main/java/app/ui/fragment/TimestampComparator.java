/*
 * Orders EmailItem objects by id, largest first, by calling compareTo with the two arguments
 * swapped.
 */
package app.ui.fragment;

import java.util.Comparator;

import history.EmailItem;

public class TimestampComparator implements Comparator<EmailItem> {

    public TimestampComparator(EmailHistoryFragment emailHistoryFragment) {
    }

    // descending by id
    @Override
    public int compare(EmailItem first, EmailItem second) {
        return second.id.compareTo(first.id);
    }
}
