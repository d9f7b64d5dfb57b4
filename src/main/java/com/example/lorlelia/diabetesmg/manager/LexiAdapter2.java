/*
 * Builds list rows for an array of lexiMenue2 entries. Each row is inflated once, and its six
 * child views are cached in a MenueHolder stored as the row's tag; recycled rows reuse that
 * holder. getView then copies the entry's three titles and icon into the row, and shows or hides
 * the third title and both images depending on the entry's vis value.
 */
package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlelia.blutdruckneulight.manager.R;

public class LexiAdapter2 extends ArrayAdapter<lexiMenue2> {
	Context context;
	int layoutResourceId;
	lexiMenue2 data[] = null;

	public LexiAdapter2(Context context, int layoutResourceId,
			lexiMenue2[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		MenueHolder holder = null;

		if (row == null) {
			// The cast requires the adapter to be built with an Activity as its context; any other
			// Context throws ClassCastException here.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new MenueHolder();
			holder.imgIcon = (ImageView) row.findViewById(R.id.menueIcon);
			holder.dateTitle = (TextView) row.findViewById(R.id.lextitle);
			holder.dateTitle2 = (TextView) row.findViewById(R.id.TextView01);
			holder.dateTitle3 = (TextView) row.findViewById(R.id.TextView02);
			holder.bg= (ImageView) row.findViewById(R.id.ME2);
			holder.bg2= (ImageView) row.findViewById(R.id.ImageView01);


			row.setTag(holder);
		} else {
			holder = (MenueHolder) row.getTag();
		}

		lexiMenue2 menue = data[position];
		holder.dateTitle.setText(menue.title);
		holder.dateTitle2.setText(menue.title2);
		holder.dateTitle3.setText(menue.title3);
		// Both branches set visibility explicitly because rows are recycled. Otherwise a row
		// hidden for an entry with vis 2 would stay hidden when it is reused for any other entry.
		if (menue.vis==2){
			holder.dateTitle3.setVisibility(View.GONE);
			holder.bg.setVisibility(View.GONE);
			holder.bg2.setVisibility(View.GONE);
		}else{
			holder.dateTitle3.setVisibility(View.VISIBLE);
			holder.bg.setVisibility(View.VISIBLE);
			holder.bg2.setVisibility(View.VISIBLE);
		}
		holder.imgIcon.setImageResource(menue.Icon);

		return row;
	}

	static class MenueHolder {
		ImageView imgIcon;
		ImageView bg;
		ImageView bg2;
		TextView dateTitle;
		TextView dateTitle2;
		TextView dateTitle3;
	}
}
