/*
 * Adapts an array of NEWITEM records into list rows, one row per array element. getView reuses a
 * recycled row or inflates a new one, then binds the row's TextViews into a MenueHolder stored as
 * the row's tag. For each column it reads an integer resource flag: 2 hides the view, 0 sets the
 * view's width from a dp resource and fills in its text, and any other value leaves the view as
 * inflated. Index-valued fields are turned into labels through string arrays loaded from
 * resources, and the context must be an Activity because inflation casts it to one.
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

public class MenueAdapter extends ArrayAdapter<NEWITEM> {
	/**
	 * Layout resource inflated for each new row; the same id is passed to the ArrayAdapter
	 * superclass.
	 */
	int layoutResourceId;
	Context context;

	int whatstyle;
	/**
	 * Label arrays for the spinner columns, reloaded from resources on every getView call. The
	 * matching NEWITEM value is used directly as an index, so it must lie between 0 and the array
	 * length minus one or an ArrayIndexOutOfBoundsException is thrown.
	 */
	String[] spinner1array, spinner2array, spinner3array, spinner4array, spinner5array, spinner6array;
	/**
	 * Labels for the checkbox-like item columns, indexed by each item's stored value in the same
	 * way as the spinner arrays.
	 */
	String[] cross;

	/**
	 * The same array handed to the superclass; getView reads records from it by position, so
	 * positions match the adapter's count of this array.
	 */
	NEWITEM data[] = null;

	public MenueAdapter(Context context, int layoutResourceId, NEWITEM[] data, int whatstyle) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.whatstyle = whatstyle; 
		this.data = data;
	}
	/**
	 * Converts density-independent pixels to physical pixels by multiplying by the display density
	 * and adding 0.5 before the int cast truncates, which rounds positive results to the nearest
	 * pixel: 45 dp at density 1.5 gives 67.5 + 0.5 = 68.0, so 68 px.
	 */
	static public int dip(Context dacontext, int dp)
	{
		float scale = dacontext.getResources().getDisplayMetrics().density;  
		return (int) (dp * scale + 0.5f);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The list passes a previously used row here for reuse, or null when a new one is needed.
		View row = convertView;

		MenueHolder holder = null;
		// Pads whole numbers to at least two digits: 5 becomes "05", 12 stays "12" and 123 stays
		// "123".
		DecimalFormat mFormat= new DecimalFormat( "00" );
 
		spinner1array=context.getResources().getStringArray(R.array.spinner1array);
		spinner2array=context.getResources().getStringArray(R.array.spinner2array);
		spinner3array=context.getResources().getStringArray(R.array.spinner3array);
		spinner4array=context.getResources().getStringArray(R.array.spinner4array);
		spinner5array=context.getResources().getStringArray(R.array.spinner5array);
		spinner6array=context.getResources().getStringArray(R.array.spinner6array);
		cross=context.getResources().getStringArray(R.array.cross);

		// Only a null convertView leads to inflation; the cast to Activity throws
		// ClassCastException if the adapter was built with a non-Activity context.
		if(row == null)
		{
			LayoutInflater inflater = ((Activity)context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new MenueHolder();
			// The holder travels with the row as its tag, so a later reuse of this row can fetch
			// it at the else branch.
			row.setTag(holder);
		}
		else
		{
			// Assumes every recycled row was created by this adapter, so its tag is a MenueHolder.
			holder = (MenueHolder)row.getTag();
		}

		NEWITEM menue = data[position];
		// The views are looked up again on every call, even for recycled rows, so the holder only
		// saves allocating a new object. An id missing from the layout leaves its field null, and
		// the later visibility or text call on it throws NullPointerException whenever that
		// column's flag is 0 or 2.
		holder.dateTitle = (TextView)row.findViewById(R.id.DateTitle);
		holder.rrsTitle = (TextView)row.findViewById(R.id.RRsTitle);
		holder.rrdTitle =(TextView)row.findViewById(R.id.RRdTitle);
        holder.lokTitle = (TextView)row.findViewById(R.id.LokTitle);
        holder.artTitle = (TextView)row.findViewById(R.id.arttitle);
        holder.ueTitle = (TextView)row.findViewById(R.id.ertitle);
        holder.sehTitle = (TextView)row.findViewById(R.id.sehtitle);
        holder.llTitle = (TextView)row.findViewById(R.id.lltitle);
        holder.nsTitle = (TextView)row.findViewById(R.id.nstitle);
        holder.medTitle = (TextView)row.findViewById(R.id.medtitle);
        holder.bemTitle = (TextView)row.findViewById(R.id.bemtitle);
        holder.nmTitle = (TextView)row.findViewById(R.id.nmtitle);
        holder.meTitle = (TextView)row.findViewById(R.id.metitle);
        holder.item5 = (TextView)row.findViewById(R.id.item5title);
        holder.item6 = (TextView)row.findViewById(R.id.item6title);
        holder.item7 = (TextView)row.findViewById(R.id.item7title);
        holder.item8 = (TextView)row.findViewById(R.id.item8title);
        holder.item9 = (TextView)row.findViewById(R.id.item9title);
        holder.item10 = (TextView)row.findViewById(R.id.item10title);
        holder.item11 = (TextView)row.findViewById(R.id.item11title);
        holder.item12 = (TextView)row.findViewById(R.id.item12title);
        holder.int1 = (TextView)row.findViewById(R.id.Int1Title);
        holder.int2 = (TextView)row.findViewById(R.id.Int2Title);
        holder.int3 = (TextView)row.findViewById(R.id.Int3Title);
        holder.float1 = (TextView)row.findViewById(R.id.Float1Title);
        holder.level2 = (TextView)row.findViewById(R.id.Level2);
        holder.level3 = (TextView)row.findViewById(R.id.Level3);
        holder.spinner5 = (TextView)row.findViewById(R.id.spinner5title);
        holder.spinner6 = (TextView)row.findViewById(R.id.spinner6title);
        holder.s3 = (TextView)row.findViewById(R.id.s3title);
        holder.s4 = (TextView)row.findViewById(R.id.s4title);
        holder.s5 = (TextView)row.findViewById(R.id.s5title);
        holder.s6 = (TextView)row.findViewById(R.id.s6title);
       
	    
	    
        // A flag of 2 sets the view to GONE so it takes no space in the row; these checks run
        // before any text is set and do not depend on the record.
        if(context.getResources().getInteger(R.integer.showdatetime)==2) holder.dateTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showlevel)==2) holder.rrsTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showDoublenumber)==2) holder.rrdTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showspinner1)==2) holder.lokTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showspinner2)==2) holder.artTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showspinner3)==2) holder.nmTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showspinner4)==2) holder.meTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showItem1)==2) holder.ueTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showItem2)==2) holder.sehTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showItem3)==2) holder.llTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showItem4)==2) holder.nsTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showstring1)==2) holder.medTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showstring2)==2) holder.bemTitle.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showItem5)==2) holder.item5.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showItem6)==2) holder.item6.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showItem7)==2) holder.item7.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showItem8)==2) holder.item8.setVisibility(View.GONE) ;
        if(context.getResources().getInteger(R.integer.showItem9)==2) holder.item9.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showItem10)==2) holder.item10.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showItem11)==2) holder.item11.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showItem12)==2) holder.item12.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showInteger1)==2) holder.int1.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showInteger2)==2) holder.int2.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showInteger3)==2) holder.int3.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showReal1)==2) holder.float1.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showstring3)==2) holder.s3.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showstring4)==2) holder.s4.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showstring5)==2) holder.s5.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showstring6)==2) holder.s6.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showlevel2)==2) holder.level2.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showlevel3)==2) holder.level3.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showspinner5)==2) holder.spinner5.setVisibility(View.GONE) ; 
        if(context.getResources().getInteger(R.integer.showspinner6)==2) holder.spinner6.setVisibility(View.GONE) ; 
	    

	    

		// Flag 0 shows the date column as day.month.year followed by two spaces and hour.minute.
		// One is added to the stored month, so day 5, month 0, hour 9 and minute 7 give "05.01.",
		// the year, then "  09.07"; the year is not padded.
		if(context.getResources().getInteger(R.integer.showdatetime)==0)
		{      
		// Width comes from a dp resource converted by dip, so columns line up across rows on any
		// screen density.
		holder.dateTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.datetimetabwidth)));
		holder.dateTitle.setText(new StringBuilder().append(mFormat.format(menue.getday())).append(".").append(mFormat.format(menue.getmonth()+1)).
				append(".").append(menue.getyear()).append("  ").append(mFormat.format(menue.gethour())).append(".").append(mFormat.format(menue.getmin())));
		}
		if(context.getResources().getInteger(R.integer.showlevel)==0)
		{
			holder.rrsTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.leveltabwidth)));
			// The value is shown out of ten, so a stored 7 reads "7/10".
			holder.rrsTitle.setText(menue.getstaerke()+"/10");
			
		}
		if(context.getResources().getInteger(R.integer.showDoublenumber)==0)
		{
		holder.rrdTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.Doublenumbertabwidth)));
		// Splits the stored minutes into hours and minutes; with an integer value of 135 the
		// division gives 2 and the remainder 15, shown as "2:15", and 65 shows as "1:05". Only the
		// minutes are padded, so 605 shows as "10:05".
		holder.rrdTitle.setText( menue.getdauer() / 60+":"+mFormat.format(menue.getdauer() % 60));
		}
		
		// The four spinner columns show the label at the record's stored index; the empty-string
		// prefix turns the array element into the text argument.
		if(context.getResources().getInteger(R.integer.showspinner1)==0)
		{
			holder.lokTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.spinner1tabwidth)));
			holder.lokTitle.setText(""+spinner1array[menue.getort()]);
		}

		if(context.getResources().getInteger(R.integer.showspinner2)==0)
		{
			holder.artTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.spinner2tabwidth)));
			holder.artTitle.setText(""+spinner2array[menue.getart()]);
		}

		if(context.getResources().getInteger(R.integer.showspinner3)==0)
		{
			holder.nmTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.spinner3tabwidth)));
			holder.nmTitle.setText(""+spinner3array[menue.getnm()]);
		}
		if(context.getResources().getInteger(R.integer.showspinner4)==0)
		{
			holder.meTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.spinner4tabwidth)));
			holder.meTitle.setText(""+spinner4array[menue.getme()]);
		}

		if(context.getResources().getInteger(R.integer.showItem1)==0)
		{
			holder.ueTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.item1tabwidth)));
			// The item columns all map their stored value through the cross array, so every such
			// value must be a valid index into that one array.
			holder.ueTitle.setText(""+cross[menue.geterbrechen()]);
		}
		if(context.getResources().getInteger(R.integer.showItem2)==0)
		{
			holder.sehTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.item2tabwidth)));
			holder.sehTitle.setText(""+cross[menue.getsehen()]);
		}

		if(context.getResources().getInteger(R.integer.showItem3)==0)
		{
			holder.llTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.item3tabwidth)));
			holder.llTitle.setText(""+cross[menue.getllscheu()]);
		}
		if(context.getResources().getInteger(R.integer.showItem4)==0)
		{
			holder.nsTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.item4tabwidth)));
			holder.nsTitle.setText(""+cross[menue.getnrschmerzen()]);
		}
		if(context.getResources().getInteger(R.integer.showstring1)==0)
		{
			holder.medTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.string1tabwidth)));
			// The two string columns pass the stored text straight to setText without the
			// empty-string prefix used elsewhere.
			holder.medTitle.setText(menue.getmed());
		}
		if(context.getResources().getInteger(R.integer.showstring2)==0)
		{
			holder.bemTitle.setWidth(dip(context, context.getResources().getInteger(R.integer.string2tabwidth)));
			holder.bemTitle.setText(menue.getbem());
		}
		// Items 5 to 12 follow the same pattern as items 1 to 4: flag 0 sets the width from their
		// own tab-width resource and shows the cross label for the stored value.
		if(context.getResources().getInteger(R.integer.showItem5)==0)
		{
			holder.item5.setWidth(dip(context, context.getResources().getInteger(R.integer.item5tabwidth)));
			holder.item5.setText(""+cross[menue.getitem5()]);
		}
		if(context.getResources().getInteger(R.integer.showItem6)==0)
		{
			holder.item6.setWidth(dip(context, context.getResources().getInteger(R.integer.item6tabwidth)));
			holder.item6.setText(""+cross[menue.getitem6()]);
		}
		if(context.getResources().getInteger(R.integer.showItem7)==0)
		{
			holder.item7.setWidth(dip(context, context.getResources().getInteger(R.integer.item7tabwidth)));
			holder.item7.setText(""+cross[menue.getitem7()]);
		}
		if(context.getResources().getInteger(R.integer.showItem8)==0)
		{
			holder.item8.setWidth(dip(context, context.getResources().getInteger(R.integer.item8tabwidth)));
			holder.item8.setText(""+cross[menue.getitem8()]);
		}
		if(context.getResources().getInteger(R.integer.showItem9)==0)
		{
			holder.item9.setWidth(dip(context, context.getResources().getInteger(R.integer.item9tabwidth)));
			holder.item9.setText(""+cross[menue.getitem9()]);
		}	
		if(context.getResources().getInteger(R.integer.showItem10)==0)
		{
			holder.item10.setWidth(dip(context, context.getResources().getInteger(R.integer.item10tabwidth)));
			holder.item10.setText(""+cross[menue.getitem10()]);
		}
		if(context.getResources().getInteger(R.integer.showItem11)==0)
		{
			holder.item11.setWidth(dip(context, context.getResources().getInteger(R.integer.item11tabwidth)));
			holder.item11.setText(""+cross[menue.getitem11()]);
		}

		if(context.getResources().getInteger(R.integer.showItem12)==0)
		{
			holder.item12.setWidth(dip(context, context.getResources().getInteger(R.integer.item12tabwidth)));
			holder.item12.setText(""+cross[menue.getitem12()]);
		}
		// The integer and real columns are shown with Java's default string conversion, with no
		// padding or rounding.
		if(context.getResources().getInteger(R.integer.showInteger1	)==0)
		{
			holder.int1.setWidth(dip(context, context.getResources().getInteger(R.integer.Integer1tabwidth)));
			holder.int1.setText(""+menue.getint1());
		}

		if(context.getResources().getInteger(R.integer.showInteger2)==0)
		{
			holder.int2.setWidth(dip(context, context.getResources().getInteger(R.integer.Integer2tabwidth)));
			holder.int2.setText(""+menue.getint2());
		}
		if(context.getResources().getInteger(R.integer.showInteger3)==0)
		{
			holder.int3.setWidth(dip(context, context.getResources().getInteger(R.integer.Integer3tabwidth)));
			holder.int3.setText(""+menue.getint3());
		}
		if(context.getResources().getInteger(R.integer.showReal1)==0)
		{
			holder.float1.setWidth(dip(context, context.getResources().getInteger(R.integer.Real1tabwidth)));
			holder.float1.setText(""+menue.getfloat1());
		}
		
		// String columns 3 to 6 are prefixed with an empty string, so a null value from the record
		// is shown as the text "null" instead of an empty view.
		if(context.getResources().getInteger(R.integer.showstring3)==0)
		{
		holder.s3.setWidth(dip(context, context.getResources().getInteger(R.integer.string3tabwidth)));

		holder.s3.setText(""+menue.gets3());
		}
		if(context.getResources().getInteger(R.integer.showstring4)==0)
		{
		holder.s4.setWidth(dip(context, context.getResources().getInteger(R.integer.string4tabwidth)));

		holder.s4.setText(""+menue.gets4());
		}
		if(context.getResources().getInteger(R.integer.showstring5)==0)
		{
		holder.s5.setWidth(dip(context, context.getResources().getInteger(R.integer.string5tabwidth)));

		holder.s5.setText(""+menue.gets5());
		}
		if(context.getResources().getInteger(R.integer.showstring6)==0)
		{
		holder.s6.setWidth(dip(context, context.getResources().getInteger(R.integer.string6tabwidth)));

		holder.s6.setText(""+menue.gets6());
		}
		// The two extra level columns show the raw stored value, without the "/10" suffix used by
		// the first level column.
		if(context.getResources().getInteger(R.integer.showlevel2)==0)
		{
		holder.level2.setWidth(dip(context, context.getResources().getInteger(R.integer.level2tabwidth)));

		holder.level2.setText(""+menue.getlevel2());
		}
		if(context.getResources().getInteger(R.integer.showlevel3)==0)
		{
		holder.level3.setWidth(dip(context, context.getResources().getInteger(R.integer.level3tabwidth)));

		holder.level3.setText(""+menue.getlevel3());
		}
		// Spinner columns 5 and 6 use their own label arrays, loaded at the top of getView along
		// with the others.
		if(context.getResources().getInteger(R.integer.showspinner5)==0)
		{
		holder.spinner5.setWidth(dip(context, context.getResources().getInteger(R.integer.spinner5tabwidth)));

		holder.spinner5.setText(""+spinner5array[menue.getspinner5()]);
		}
		if(context.getResources().getInteger(R.integer.showspinner6)==0)
		{
		holder.spinner6.setWidth(dip(context, context.getResources().getInteger(R.integer.spinner6tabwidth)));

		holder.spinner6.setText(""+spinner6array[menue.getspinner6()]);
		}
		
		
		
		// The same view object that came in as convertView is returned when one was given, now
		// filled for this position.
		return row;
	}

	/**
	 * Carries the row's TextViews as the row tag; getView refreshes every field it uses on each
	 * call, so no field keeps values from an earlier position.
	 */
	static class MenueHolder
	{
		TextView dateTitle;
		TextView timeTitle;
		
		TextView rrsTitle;
		TextView rrdTitle;
		TextView rrTitle;
		TextView lokTitle;
		TextView artTitle;
		TextView ueTitle,sehTitle,llTitle,nsTitle,medTitle,bemTitle,nmTitle,meTitle;

		TextView item5,item6,item7,item8,item9,item10,item11,item12;
        TextView int1,int2,int3,float1;
        TextView level2,level3,spinner5,spinner6,s3,s4,s5,s6;
	}
}
