/*
 * Builds the predefined template list from a string array resource and shows it in a vertical
 * RecyclerView. Each array entry becomes one TemplateItem holding only its text. Item clicks go to
 * a listener whose methods are not overridden here.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.blog.R;

import java.util.ArrayList;

import adapter.EmailTemplateAdapter;
import items.TemplateItem;
import session.SessionManager;

public class EmailTemplateFragment extends AiToolsFragment {
    public ArrayList<TemplateItem> templates;
    public EmailTemplateAdapter templateAdapter;
    public LinearLayoutManager layoutManager;
    public TemplateItem selectedTemplate;
    public View rootView;
    public SessionManager sessionManager;

    public RecyclerView templateRecycler;
    public EmailTemplateAdapter.OnItemClickListener templateListener = new EmailTemplateAdapter.OnItemClickListener() {};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_email_template, container, false);
        sessionManager = new SessionManager(getActivity());
        templateRecycler = rootView.findViewById(R.id.rvEmailTemplates);
        layoutManager = new LinearLayoutManager(getActivity());
        templateRecycler.setLayoutManager(layoutManager);
        // Each string in this array becomes one row, and the array order sets the display order.
        String[] strItemTitleArray = getResources().getStringArray(R.array.tab_predefine_templates);
        // A fresh list is made on every view creation, so recreating the view does not duplicate
        // entries.
        templates = new ArrayList<TemplateItem>();
        int size = strItemTitleArray.length;

        for (int i = 0; i < size; i++) {
            selectedTemplate = new TemplateItem();
            selectedTemplate.text = strItemTitleArray[i];

            templates.add(selectedTemplate);
        }

        // This check fails only for an empty array, which leaves the RecyclerView without an
        // adapter.
        if (templates != null && templates.size() > 0) {
            // The else branch is taken only when this fragment instance already built an adapter
            // in an earlier onCreateView call.
            if (templateAdapter == null) {
                templateAdapter = new EmailTemplateAdapter(getActivity(), templates, templateListener);
                templateRecycler.setAdapter(templateAdapter);
            } else {
                templateRecycler.invalidate();
                templateAdapter.notifyDataSetChanged();
            }
        }
        return rootView;
    }




}
