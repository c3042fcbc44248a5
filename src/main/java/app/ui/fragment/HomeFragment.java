/*
 * Builds the home screen from three parts: a grid of header cards assembled from four parallel
 * string array resources, a two-entry horizontal tab strip, and a child fragment placed in the
 * home container. The child is the history list or the template list, depending on the flag given
 * at construction. The floating button opens the AI create screen. The header and tab adapters are
 * created on first use and refreshed afterward.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.blog.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lib.chat.gpt.main.activity.AICreateActivity;

import java.util.ArrayList;

import adapter.HomeHeaderAdapter;
import adapter.TabAdapter;
import analytics.Analytics;
import entity.ChatMessage;
import items.HeaderItem;
import items.TabItem;
import session.SessionManager;

public class HomeFragment extends AiToolsFragment implements View.OnClickListener {

    public View rootView;

    public RecyclerView headerRecycler;
    public RecyclerView tabRecycler;
    public ArrayList<HeaderItem> headers;
    public LinearLayoutManager tabLayoutManager;
    public GridLayoutManager headerLayoutManager;
    public ArrayList<TabItem> tabs;
    public TabItem currentTab;
    public HomeHeaderAdapter headerAdapter;
    public TabAdapter tabAdapter;
    public FloatingActionButton fabCreate;
    public SessionManager sessionManager;

    /**
     * Decides which tab starts selected and which child fragment is shown first; only the
     * two-argument constructor can set it.
     */
    public boolean historySelected = false;

    public HomeFragment() {}  // Required empty public constructor

    public HomeFragment(ChatMessage emailSuccessModel, boolean isResultScreen) {
        // Passing true opens the home screen on the History tab, showing the history list.
        historySelected = isResultScreen;
    }

    public HomeHeaderAdapter.OnItemClickListener headerListener = new HomeHeaderAdapter.OnItemClickListener() {};
    public TabAdapter.OnItemClickListener tabListener = new TabAdapter.OnItemClickListener() {};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_home, container, false);
        sessionManager = new SessionManager(getActivity());
        Analytics.logEvent(0L, "", "", "event_app_home_shown");
        headerRecycler = rootView.findViewById(R.id.rvHeaders);
        tabRecycler = rootView.findViewById(R.id.rvTabs);
        fabCreate=rootView.findViewById(R.id.fabCreateAI);

        fabCreate.setOnClickListener(this);

        // App names that contain "description" or "message", in any case, lay the headers out in
        // one column; all other names use two columns.
        if (getResources().getString(R.string.app_name).toLowerCase().contains("description") || getResources().getString(R.string.app_name).toLowerCase().contains("message")) {
            headerLayoutManager = new GridLayoutManager(getActivity(), 1);
        } else {
            headerLayoutManager = new GridLayoutManager(getActivity(), 2);
        }

        headerRecycler.setLayoutManager(headerLayoutManager);

        String[] strHeaderTitleArray = getResources().getStringArray(R.array.home_header_item_titles);

        headers = new ArrayList<HeaderItem>();
        int size = strHeaderTitleArray.length;
        // The title array decides how many headers exist. The icon and colour arrays below are
        // matched to the titles by index and must not be longer, or headers.get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            HeaderItem header = new HeaderItem();
            header.title = strHeaderTitleArray[i];

            headers.add(header);
        }

        String[] strHeaderIconArray = getResources().getStringArray(R.array.home_header_item_icons);

        for (int i = 0; i < strHeaderIconArray.length; i++) {
            String iconName = strHeaderIconArray[i];
            //prepare resource id
            int iconResourceId = getResources().getIdentifier(iconName, "mipmap", getActivity().getPackageName());
            // Each icon name is resolved against the app's mipmap resources; an unknown name makes
            // getIdentifier return 0, and that 0 is stored as is.
            headers.get(i).iconResId = iconResourceId;
        }

        String[] strHeaderBgColorArray = getResources().getStringArray(R.array.home_header_item_bg_color);

        for (int i = 0; i < strHeaderBgColorArray.length; i++) {
            headers.get(i).backgroundColor = strHeaderBgColorArray[i];
        }

        String[] strHeaderTextColorArray = getResources().getStringArray(R.array.home_header_item_text_color);

        for (int i = 0; i < strHeaderTextColorArray.length; i++) {
            headers.get(i).textColor = strHeaderTextColorArray[i];
        }

        if (headers != null && headers.size() > 0) {

            if (headerAdapter == null) {
                headerAdapter = new HomeHeaderAdapter(getActivity(), headers, headerListener);
                headerRecycler.setAdapter(headerAdapter);
            } else {
                headerRecycler.invalidate();
                headerAdapter.notifyDataSetChanged();
            }
        }


        // Horizontal and not reversed, so the two tabs sit side by side in the order they are
        // added.
        tabLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);

        tabRecycler.setLayoutManager(tabLayoutManager);
        tabs = new ArrayList<TabItem>();

        currentTab = new TabItem();
        // Exactly one of the two tabs is selected: the first when historySelected is false, the
        // second when it is true.
        currentTab.selected = !historySelected;
        currentTab.title = getActivity().getString(R.string.tab_title);

        tabs.add(currentTab);

        currentTab = new TabItem();
        currentTab.selected = historySelected;
        currentTab.title = getActivity().getString(R.string.label_history);

        tabs.add(currentTab);

        // updateTabs needs the tabs list filled and tabRecycler found, and both are done above.
        updateTabs();
        // Both branches create a new child fragment each time the view is created.
        showChildFragment(historySelected ? new EmailHistoryFragment() : new EmailTemplateFragment());

        return rootView;
    }


    /**
     * Replaces whatever is in fmContainerHome using the activity's fragment manager, so the child
     * is managed at activity level rather than nested in this fragment. A null argument does
     * nothing.
     */
    public final void showChildFragment(Fragment fragment) {

        if (fragment != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // replace the home container and add the fragment to the back stack
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fmContainerHome, fragment);
            // Each call adds a back stack entry named after the fragment's toString, so pressing
            // back undoes the replacement.
            ft.addToBackStack(fragment.toString());
            // fragment open transition
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();
        }
    }


    public final void updateTabs() {

        // Builds the tab adapter once over the tabs list and only refreshes it on later calls, so
        // tab changes must be made on that same list before calling.
        if (tabs != null && tabs.size() > 0) {

            if (tabAdapter == null) {
                tabAdapter = new TabAdapter(getActivity(), tabs, tabListener);
                tabRecycler.setAdapter(tabAdapter);
            } else {
                tabRecycler.invalidate();
                tabAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
       // Only the create button is registered with this listener; any other id does nothing.
       if (v.getId()==R.id.fabCreateAI){
           Analytics.logEvent(0L, "", "", "event_app_home_fab_create_ai_email_pressed");
           startActivity(new Intent(getActivity(), AICreateActivity.class));
       }
    }
}
