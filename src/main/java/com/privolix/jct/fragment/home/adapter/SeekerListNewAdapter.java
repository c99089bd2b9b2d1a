/*
 * Backs a two-level list in which each StoreInfo is a group shown as a plain divider, and its
 * children are the GoodsInfo rows stored in the map under that group's id. The adapter renders
 * rows and forwards actions. A tick flips the row's own isChoosed flag and calls CheckInterface.
 * Edit, delete and start type picks go to ModifyCountInterface. A start type pick runs through
 * chooseStartType, which builds a SetDateSubmit and, for type 1, waits for a date before handing
 * it on. The adapter never writes the start type itself, so the row changes only if the receiver
 * of doUpdate applies it.
 */
package com.privolix.jct.fragment.home.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privolix.jct.R;
import com.privolix.jct.date.entity.SetDateSubmit;
import com.privolix.jct.date.jsonentity.DictsEntity;
import com.privolix.jct.fragment.home.entity.entity.GoodsInfo;
import com.privolix.jct.fragment.home.entity.entity.StoreInfo;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The old multi-person sign-up list: one group per seeker (a divider), whose children are the
 * seeker's rows. A row is ticked with its icon, gets its start type from the start type list
 * (entry 0 is the "choose" placeholder; type 1 also asks for a date), and has edit and delete
 * buttons. Every change is reported to the page, which keeps the data.
 */
public class SeekerListNewAdapter extends BaseExpandableListAdapter {
    private List<StoreInfo> groups;
    /**
     * Children are keyed by StoreInfo id. Every group's id needs an entry here, because the count
     * and child lookups call size and get on the result without a check.
     */
    private Map<String, List<GoodsInfo>> children;
    private Context context;
    /**
     * Start type choices in display order. Entry 0 is also the text shown on rows that have no
     * type chosen.
     */
    private List<DictsEntity> startTypes;
    /**
     * Hosts the start type and date dialogs.
     */
    private Activity activity;
    /**
     * The tick listener calls this without a null check, so it must be set before any row is
     * clicked.
     */
    private CheckInterface checkInterface;
    /**
     * Edit, delete and start type results all go through this without a null check, so it must be
     * set before any of those buttons is used.
     */
    private ModifyCountInterface modifyCountInterface;
    private GroupEditorListener groupEditorListener;

    public SeekerListNewAdapter(List<StoreInfo> groups, Map<String, List<GoodsInfo>> children, Context context,
                                List<DictsEntity> startTypes, Activity activity) {
        this.groups = groups;
        this.children = children;
        this.context = context;
        this.startTypes = startTypes;
        this.activity = activity;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public void setGroupEditorListener(GroupEditorListener groupEditorListener) {
        this.groupEditorListener = groupEditorListener;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groups.get(groupPosition).getId()).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition).getId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows carry no data, so a recycled view is returned unchanged.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_item_seeker_group, parent, false);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_seeker, parent, false);
        }
        GoodsInfo child = (GoodsInfo) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.real_name)).setText(child.getReal_name());
        ((TextView) convertView.findViewById(R.id.mobile)).setText(child.getMobile());
        ((TextView) convertView.findViewById(R.id.gender)).setText(child.getGender() == 1 ? "男" : child.getGender() == 2 ? "女" : "");
        // This list always shows the start type row and the edit/delete buttons together.
        convertView.findViewById(R.id.text_cflx).setVisibility(View.GONE);
        convertView.findViewById(R.id.layout_data).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.layout_edit_data).setVisibility(View.VISIBLE);

        ImageView checkBox = convertView.findViewById(R.id.checkBox);
        // The icon is set from the row's flag on every bind, so a recycled view never keeps
        // another row's tick.
        checkBox.setImageResource(child.isChoosed() ? R.mipmap.icon_bm_xzr_press : R.mipmap.icon_bm_xzr);
        checkBox.setOnClickListener(v -> {
            // The flag is flipped before the page is told, and the page receives the new value.
            // The icon itself only changes on the next bind.
            child.setChoosed(!child.isChoosed());
            checkInterface.checkChild(groupPosition, childPosition, child.isChoosed());
        });

        TextView startType = convertView.findViewById(R.id.start_type);
        TextView spinner = convertView.findViewById(R.id.spinner);
        TextView textDate = convertView.findViewById(R.id.text_date);
        // Start type 0 means nothing has been picked. In that case the summary line is hidden and
        // the button shows the placeholder.
        boolean chosen = child.getStart_type() != 0;
        startType.setVisibility(chosen ? View.VISIBLE : View.GONE);
        // For type 1 the summary shows the start date; for any other type it shows the type's
        // text.
        startType.setText("出发:" + (child.getStart_type() == 1 ? child.getStart_date() : child.getStart_typevaleu()));
        // With no pick, the button falls back to entry 0's text, or to blank when the start type
        // list is empty.
        spinner.setText(chosen ? child.getStart_typevaleu() : startTypes.isEmpty() ? "" : startTypes.get(0).getText());
        textDate.setText(child.getStart_type() == 1 ? child.getStart_date() : "");
        // The dialog and its result carry only the group position, not the child position.
        spinner.setOnClickListener(v -> chooseStartType(groupPosition));

        LinearLayout layoutEdit = convertView.findViewById(R.id.layout_edit);
        // Edit and delete pass both positions and leave the change itself to the page.
        layoutEdit.setOnClickListener(v -> modifyCountInterface.childEdit(groupPosition, childPosition));
        LinearLayout layoutDelete = convertView.findViewById(R.id.layout_delete);
        layoutDelete.setOnClickListener(v -> modifyCountInterface.childDelete(groupPosition, childPosition));
        return convertView;
    }

    /**
     * Lists the start types; the pick (and, for type 1, the date asked next) goes to doUpdate.
     */
    private void chooseStartType(int groupPosition) {
        // Dialog items are the start type texts in list order, so the picked index "which" is also
        // the index into startTypes.
        String[] texts = new String[startTypes.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = startTypes.get(i).getText();
        }
        new AlertDialog.Builder(activity)
                .setItems(texts, (dialog, which) -> {
                    SetDateSubmit submit = new SetDateSubmit();
                    // The pick's value, text and index all go into the submit, so the receiver can
                    // both store the choice and show it again.
                    submit.setStart_type(startTypes.get(which).getValue());
                    submit.setStart_typevaleu(startTypes.get(which).getText());
                    submit.setStart_type_position(which);
                    // Any type other than 1 is reported at once. Type 1 is reported only after a
                    // date is set, and cancelling the date picker reports nothing.
                    if (submit.getStart_type() != 1) {
                        modifyCountInterface.doUpdate(groupPosition, submit);
                        return;
                    }
                    // The date picker opens on today's date.
                    Calendar today = Calendar.getInstance();
                    new DatePickerDialog(activity, (picker, year, month, day) -> {
                        // DatePicker months start at 0, so one is added, and month and day are
                        // zero-padded. For example, month 3 and day 5 become "-04-05".
                        submit.setStart_date(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
                        modifyCountInterface.doUpdate(groupPosition, submit);
                    }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
                })
                .show();
    }

    /**
     * Called after a tick flips; isChecked is the row's new state.
     */
    public interface CheckInterface {
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    public interface ModifyCountInterface {
        /**
         * The date argument carries the picked type's value, text and index, plus the start date
         * for type 1.
         */
        void doUpdate(int groupPosition, SetDateSubmit date);

        void childDelete(int groupPosition, int childPosition);

        void childEdit(int groupPosition, int childPosition);
    }

    public interface GroupEditorListener {
        void groupEditor(int groupPosition);
    }
}
