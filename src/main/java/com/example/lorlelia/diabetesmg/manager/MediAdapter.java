/*
 * Turns an array of MEDIITEM into list rows with three text views: the name, the dose, and a third
 * text built from mo, mi and ab according to the entry's type. Rows are inflated once and tagged
 * with a holder, but the holder's views are looked up again on every call.
 */
package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorlelia.blutdruckneulight.manager.R;

import java.text.DecimalFormat;

public class MediAdapter extends ArrayAdapter<MEDIITEM> {

	Context context;
	int layoutResourceId;
	MEDIITEM data[] = null;
	int whatstyle = 0;

	public MediAdapter(Context context, int layoutResourceId, MEDIITEM[] data,int whatstyle) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.whatstyle = whatstyle;
		this.data = data;

	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		View row = convertView;
		MenueHolder holder = null;
		DecimalFormat mFormat= new DecimalFormat("00");
		 if(row == null){
			 LayoutInflater inflater = ((Activity)context).getLayoutInflater();
			 row = inflater.inflate(layoutResourceId, parent, false);

			 holder = new MenueHolder();

			 row.setTag(holder);   
		 }else{
			 holder = (MenueHolder)row.getTag();
		 }

		 MEDIITEM menue = data[position];

		 holder.T1 = (TextView)row.findViewById(R.id.DateTitle);
		 holder.T2 = (TextView)row.findViewById(R.id.RRsTitle);	
		 holder.T3 = (TextView)row.findViewById(R.id.RRdTitle);			

		 holder.T1.setText(menue.getname());
		 holder.T2.setText(menue.getdose());
		 if(menue.gettype()==0){
			 // For type 0, mo 4000 shows the bei_bedarf string and mo 8000 shows the amed text
			 // instead. Any other value joins the three numbers, so 1, 0 and 1 give "1-0-1".
			 if(menue.getmo()==4000){
				 holder.T3.setText(R.string.bei_bedarf);
			 }else if(menue.getmo()==8000){
				 holder.T3.setText(menue.getamed());
			 }else{
				 holder.T3.setText(menue.getmo()+"-"+menue.getmi()+"-"+menue.getab());

			 }
		 }
		 if(menue.gettype()==1){
			 // Each part is padded to at least two digits, so 5, 3 and 2021 give "05.03.2021".
			 holder.T3.setText(mFormat.format(menue.getmo())+"."+mFormat.format(menue.getmi())+"."+mFormat.format(menue.getab()));
		 }
		 return row;
	}

	static class MenueHolder{
		TextView T1;
		TextView T2;
		TextView T3;

	}
}
