/*
 * Fills list rows with the title and icon of each lexiMenue item in the array. When the list hands
 * back a recycled row, the views cached on it are reused instead of being looked up again.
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

/**
 * Binds a lexiMenue array to list rows: the icon and the title. The context must be an Activity,
 * because getView casts it to get the inflater.
 */
public class LexiAdapter extends ArrayAdapter<lexiMenue> {
	Context context;
	int layoutResourceId;
	lexiMenue data[] = null;

	public LexiAdapter(Context context, int layoutResourceId, lexiMenue[] data) {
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
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new MenueHolder();
			holder.imgIcon = (ImageView) row.findViewById(R.id.menueIcon);
			holder.title = (TextView) row.findViewById(R.id.lextitle);

			// Storing the holder as the row's tag lets the else branch below reuse the cached
			// views, so findViewById runs only when a new row is inflated.
			row.setTag(holder);
		} else {
			holder = (MenueHolder) row.getTag();
		}

		// The position indexes the field directly, so this field and the array given to super must
		// stay the same array. Otherwise a position can point past its end or show a different
		// item than the adapter counts.
		lexiMenue menue = data[position];
		holder.title.setText(menue.title);
		// Icon is passed as a drawable resource id, not as an image.
		holder.imgIcon.setImageResource(menue.Icon);

		return row;
	}

	static class MenueHolder {
		ImageView imgIcon;
		TextView title;
	}
}
