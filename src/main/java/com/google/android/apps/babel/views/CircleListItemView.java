/*
 * A checkable row showing a circle's name, with any matching query highlighted, and a formatted
 * member count. setHighlightQuery must run before setCircle for the highlight to apply, since only
 * setCircle redraws the name.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.babel.R;

public class CircleListItemView extends CheckableListItemView {
    private String circleId;
    private int circleType;
    private String circleName;
    private int memberCount;
    private String highlightQuery;
    private final SpannableStringBuilder nameBuilder;
    private final TextView nameView;
    private TextView countView;

    public CircleListItemView(Context context) {
        this(context, null /* attrs */);
    }

    public CircleListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nameBuilder = new SpannableStringBuilder();
        LayoutInflater inflater = LayoutInflater.from(context);
        View circleListItem = inflater.inflate(R.layout.circle_list_item, this);
        nameView = (TextView) circleListItem.findViewById(R.id.name);
        countView = (TextView) circleListItem.findViewById(R.id.members);
    }

    public final void setCircle(String circleId, int circleType, String circleName, int memberCount) {
        this.circleId = circleId;
        this.circleType = circleType;
        this.circleName = circleName;
        this.memberCount = memberCount;

        // A null query takes setHighlightedText2's empty branch and sets the plain name.
        setHighlightedText2(nameView, circleName, nameBuilder, highlightQuery);

        // The member count is passed as the format argument of the compose_member_count string.
        countView.setText(getResources().getString(R.string.compose_member_count,
                this.memberCount));
    }

    public final String getCircleId() {
        return circleId;
    }

    public final String getCircleName() {
        return circleName;
    }

    public final int getCircleType() {
        return circleType;
    }

    public final int getMemberCount() {
        return memberCount;
    }

    public final void setHighlightQuery(String query) {
        if (query == null) {
            highlightQuery = null;
        } else {
            // Stored upper-cased because setHighlightedText2 searches an upper-cased copy of the
            // name; with null the name is shown without highlighting.
            highlightQuery = query.toUpperCase();
        }
    }
}
