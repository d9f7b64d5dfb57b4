package com.example.lorlelia.diabetesmg.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.lorlelia.blutdruckneulight.manager.R;
import java.text.DecimalFormat;
import java.util.Calendar;

public class MainActivity extends Activity {

	
	/**
	 * Kept as a field so the anonymous listeners below can reach the activity; inside them, this
	 * refers to the listener.
	 */
	final Context context = this;
	final Calendar c = Calendar.getInstance();
	final Calendar c2 = Calendar.getInstance();
	/**
	 * ym is 1 for month paging and 0 for year paging. acm and acy are the month and year shown by
	 * the calendar. calinac is a 1-based position within calincount items. The other small ints
	 * are 0/1 switches.
	 */
	int v1v=1,v2v=1,v3v=1,lokue=0,lokseh=0,lokll=0,lokns=0,acy=0,acm=0,konopen2=0,ym=1,calincount=0;
	int calinac=1;
	int item5=0,item6=0,item7=0,item8=0,item9=0,item10=0,item11=0,item12=0;
	private RRDatasource datasource;
	private MediDatasource medisource;
	Dialog dialog2;


	public void mail5(View view)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		EditText txtPhn = (EditText) findViewById(R.id.EditText26);
    	String str = txtPhn.getText().toString();
		String[] FROM={str};
		// EXTRA_EMAIL takes a String array, even for a single address. The field text is used as
		// typed, so an empty field gives one empty recipient.
		i.putExtra(Intent.EXTRA_EMAIL,FROM);
		// The chooser lets the user pick the mail app for the "text/html" type.
		startActivity(Intent.createChooser(i, getString(R.string.email_)));
	}
	public void mail6(View view)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		EditText txtPhn = (EditText) findViewById(R.id.EditText56);
    	String str = txtPhn.getText().toString();
		String[] FROM={str};
		i.putExtra(Intent.EXTRA_EMAIL,FROM);
		startActivity(Intent.createChooser(i, getString(R.string.email_)));
	}
	public void mail7(View view)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		EditText txtPhn = (EditText) findViewById(R.id.EditText59);
    	String str = txtPhn.getText().toString();
		String[] FROM={str};
		i.putExtra(Intent.EXTRA_EMAIL,FROM);
		startActivity(Intent.createChooser(i, getString(R.string.email_)));
	}
	public void mail8(View view)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		EditText txtPhn = (EditText) findViewById(R.id.EditText36);
    	String str = txtPhn.getText().toString();
		String[] FROM={str};
		i.putExtra(Intent.EXTRA_EMAIL,FROM);
		startActivity(Intent.createChooser(i, getString(R.string.email_)));
	}
	public void mail9(View view)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		EditText txtPhn = (EditText) findViewById(R.id.EditText41);
    	String str = txtPhn.getText().toString();
		String[] FROM={str};
		i.putExtra(Intent.EXTRA_EMAIL,FROM);
		startActivity(Intent.createChooser(i, getString(R.string.email_)));
	}
	public void mail10(View view)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		EditText txtPhn = (EditText) findViewById(R.id.EditText30);
    	String str = txtPhn.getText().toString();
		String[] FROM={str};
		i.putExtra(Intent.EXTRA_EMAIL,FROM);
		startActivity(Intent.createChooser(i, getString(R.string.email_)));
	}
	/**
	 * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
	 * and no call permission is needed. An empty field gives "tel:" and an empty dialer.
	 */
	public void call1(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText04);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call2(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText09);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call3(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText13);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call4(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText17);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call5(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText25);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call6(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText55);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call7(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText51);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call8(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText44);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call9(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText40);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	public void call10(View view)
	{
		try 
		{
			EditText txtPhn = (EditText) findViewById(R.id.EditText38);
	    	String str = txtPhn.getText().toString();
	        Intent i = new Intent(Intent.ACTION_DIAL);
	        i.setData(Uri.parse("tel:" + str));
	        startActivity(i);
	    } catch (ActivityNotFoundException activityException) {
	        Log.e("Calling a Phone Number", "Call failed", activityException);
	    }
	}
	/**
	 * Switches paging between months (ym 1) and years (ym 0). calinac goes back to 1 so the list
	 * starts again at its first item.
	 */
	public void chamy(View view) 
	{
		if (ym==0) ym=1;
		else ym=0;
		calinac=1;
		paintcal();		
	}
	/**
	 * Each v handler flips its 0/1 switch, shows "x" while the switch is 1, and repaints with
	 * paintcal2. The switches start at 1.
	 */
	public void v1(View view) {
		Button thebutton= (Button) findViewById(R.id.Blau_2);
		if (v1v==0) {v1v=1;thebutton.setText("x");}
		 else{v1v=0;thebutton.setText("");}
		paintcal2();
	}
	public void v2(View view) {
		Button thebutton= (Button) findViewById(R.id.Button05_2);
		if (v2v==0) {v2v=1;thebutton.setText("x");}
		 else{v2v=0;thebutton.setText("");}
		paintcal2();
	}
	public void v3(View view) {
		Button thebutton= (Button) findViewById(R.id.Button06_2);
		if (v3v==0) {v3v=1;thebutton.setText("x");}
		 else{v3v=0;thebutton.setText("");}
		paintcal2();
	}
	/**
	 * The lok and item switches start at 0 and are only stored by ButtonKlick. They do not trigger
	 * a repaint. The "x" text is the only visible state.
	 */
	public void uepress(View view) {
		Button thebutton= (Button) findViewById(R.id.mmol);
		if (lokue==0) {lokue=1;thebutton.setText("x");}
		 else{lokue=0;thebutton.setText("");}
	}
	public void sehpress(View view) {
		Button thebutton= (Button) findViewById(R.id.mg);
		if (lokseh==0) {lokseh=1;thebutton.setText("x");}
		 else{lokseh=0;thebutton.setText("");}
	}
	public void llpress(View view) {
		Button thebutton= (Button) findViewById(R.id.llButton);
		if (lokll==0) {lokll=1;thebutton.setText("x");}
		 else{lokll=0;thebutton.setText("");}
	}
	public void nspress(View view) {
		Button thebutton= (Button) findViewById(R.id.nsButton);
		if (lokns==0) {lokns=1;thebutton.setText("x");}
		 else{lokns=0;thebutton.setText("");}
	}
	/**
	 * item5 to item12 are passed to createEntry in this order.
	 */
	public void item5press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item5btn);
		if (item5==0) {item5=1;thebutton.setText("x");}
		 else{item5=0;thebutton.setText("");}
	}
	public void item6press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item6btn);
		if (item6==0) {item6=1;thebutton.setText("x");}
		 else{item6=0;thebutton.setText("");}
	}
	public void item7press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item7btn);
		if (item7==0) {item7=1;thebutton.setText("x");}
		 else{item7=0;thebutton.setText("");}
	}
	public void item8press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item8btn);
		if (item8==0) {item8=1;thebutton.setText("x");}
		 else{item8=0;thebutton.setText("");}
	}
	public void item9press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item9btn);
		if (item9==0) {item9=1;thebutton.setText("x");}
		 else{item9=0;thebutton.setText("");}
	}
	public void item10press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item10btn);
		if (item10==0) {item10=1;thebutton.setText("x");}
		 else{item10=0;thebutton.setText("");}
	}
	public void item11press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item11btn);
		if (item11==0) {item11=1;thebutton.setText("x");}
		 else{item11=0;thebutton.setText("");}
	}
	public void item12press(View view) {
		Button thebutton= (Button) findViewById(R.id.Item12btn);
		if (item12==0) {item12=1;thebutton.setText("x");}
		 else{item12=0;thebutton.setText("");}
	}
	/**
	 * Builds a new dialog on every call and stores it in dialog2, which the listeners below read.
	 * The date box shows c2 as dd.MM.yyyy with the month shifted to 1 to 12. For example, day 5 of
	 * MONTH 2 in 2021 shows 05.03.2021. The "00" pattern only pads, so a four-digit year is
	 * unchanged.
	 */
	public void changkon2(View view) 
	{
    	dialog2 = new Dialog(context);
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.anam2);
		Button dialog2Button = (Button) dialog2.findViewById(R.id.Button10);
		Button dialog2noButton = (Button) dialog2.findViewById(R.id.nodatepicker);
        EditText Feldmo = (EditText) dialog2.findViewById(R.id.EditText01);
		DecimalFormat mFormat= new DecimalFormat("00");
		Feldmo.setText(mFormat.format(c2.get(Calendar.DAY_OF_MONTH))+"."+mFormat.format((c2.get(Calendar.MONTH)+1))+"."+mFormat.format(c2.get(Calendar.YEAR)));
		Feldmo.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
    		{
    			changedate2();
    		}
		});
		dialog2Button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
		         EditText Feldname = (EditText) dialog2.findViewById(R.id.ME1);
		         EditText Felddose = (EditText) dialog2.findViewById(R.id.ME2);
				 EditText Feldmo = (EditText) dialog2.findViewById(R.id.EditText01);
				 // Name and dose are both required. If either is empty, the same message is shown
				 // and the dialog stays open.
				 if (Feldname.getText().toString().length()==0)
		         {
		          Toast.makeText(context, R.string.f_llen_sie_beide_felder_aus_, Toast.LENGTH_SHORT).show();
		         }
		         else
		         {
		          if (Felddose.getText().toString().length()==0)
		          {
		           Toast.makeText(context, R.string.f_llen_sie_beide_felder_aus_, Toast.LENGTH_SHORT).show();
		          }
		          else
		          {
		          try
		          {
		           medisource.open();
		           // Stores the date from c2 with the month as 1 to 12, with "" for the third
		           // field and 1 as the last argument.
		           medisource.createEntry(Feldname.getText().toString(),Felddose.getText().toString(),"",c2.get(Calendar.DAY_OF_MONTH),c2.get(Calendar.MONTH)+1,c2.get(Calendar.YEAR),1);
		           medisource.close();
		           Toast.makeText(context, getString(R.string.eintrag_hinzugef_gt_), Toast.LENGTH_SHORT).show();
		           // The fields are reset to their placeholder texts after a successful save.
		           Feldname.setText(R.string.stichwort);
		           Felddose.setText(R.string.eintrag);
                   DecimalFormat mFormat= new DecimalFormat("00");
                   Feldmo.setText(mFormat.format(c2.get(Calendar.DAY_OF_MONTH))+"."+mFormat.format((c2.get(Calendar.MONTH)+1))+"."+mFormat.format(c2.get(Calendar.YEAR)));
		          }
		          catch (Exception ex)
		          {
		           // Shows the exception text to the user as the only failure report.
		           Toast.makeText(context, ex.toString(), Toast.LENGTH_LONG).show();
		          }
		          // This runs after both a successful and a failed save, so the list is rebuilt
		          // and the dialog is closed either way.
		          rewriteanamlist();
		          dialog2.dismiss();
		          }
		         }
			};
		});
		dialog2noButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{ dialog2.dismiss();}
		});
		dialog2.show();
	
	}
	
	/**
	 * Shows or hides the input area and its save button, and keeps the label of nodatepicker
	 * matching the state. GONE also removes the views from the layout, not only from view.
	 */
	public void changkon(View view) 
	{
		ScrollView thescroll= (ScrollView) findViewById(R.id.ScrollView1);
		Button thebutton= (Button) findViewById(R.id.Button10);
		Button dnpbutton= (Button) findViewById(R.id.nodatepicker);
		if (konopen2==0) {konopen2=1;thescroll.setVisibility(View.VISIBLE);thebutton.setVisibility(View.VISIBLE);dnpbutton.setText(R.string.eingabefeld_schlie_en);}
		 else{konopen2=0;thescroll.setVisibility(View.GONE);thebutton.setVisibility(View.GONE);dnpbutton.setText(R.string.eingabefeld_ffnen);}
	}
	/**
	 * Steps forward by one month when ym is 1, or by one year when ym is 0, then repaints with
	 * paintcal. The month wraps from 12 to 1 and carries into the year, so acm 12 in acy 2020
	 * becomes acm 1 in acy 2021. The wrap tests only for exactly 13, so acm is expected to stay
	 * within 1 to 12.
	 */
	public void mp1(View view)
	{
		if (ym==1){
		acm++; 
		if (acm==13) {acm=1;acy++;} }
		if (ym==0) {acy++;}
		paintcal();
	}
	/**
	 * This is the reverse of mp1. acm 1 becomes acm 12 of the previous year. The wrap tests only
	 * for exactly 0.
	 */
	public void mm1(View view)
	{
		if (ym==1){
		acm--; 
		if (acm==0) {acm=12;acy--;} }
		if (ym==0) {acy--;}
		paintcal();
	}
	/**
	 * Same stepping as mp1, but it repaints with paintcal2.
	 */
	public void mvp1(View view)
	{
		if (ym==1){
		acm++; 
		if (acm==13) {acm=1;acy++;} }
		if (ym==0) {acy++;}
		paintcal2();
	}
	/**
	 * Same stepping as mm1, but it repaints with paintcal2.
	 */
	public void mvm1(View view)
	{
		if (ym==1){
		acm--; 
		if (acm==0) {acm=12;acy--;} }
		if (ym==0) {acy--;}
		paintcal2();		
	}
	/**
	 * Cycles calinac through 1 to calincount and back to 1. With calincount 3, the value 3 becomes
	 * 1.
	 */
	public void calinp(View view)
	{
		calinac=calinac+1;
		if (calinac==calincount+1) {calinac=1;}
		rewritelist2();
	}
	/**
	 * Cycles backwards, so with calincount 3 the value 1 becomes 3.
	 */
	public void calinm(View view)
	{
		calinac=calinac-1;
		if (calinac==0) {calinac=calincount;}
		rewritelist2();
	}
	
	/**
	 * Saves one entry from the main form. Each input is read only when its resource flag
	 * (showstring1, showspinner1, showlevel and the others) is 0. A field whose flag is nonzero is
	 * never looked up, and its default is stored instead: thelok, theart, nm, me, lokspinner5 and
	 * lokspinner6 default to 1, and the rest to 0 or "". The required-field checks run in order,
	 * and the first empty field shows its message and returns without writing anything.
	 */
	public void ButtonKlick(View view) 
	{
		int dauer=0,thelok=1,theart=1,strong=0,nm=1,me=1;
		String med="",bem="";
		int lokint1=0,lokint2=0,lokint3=0;
		float lokfloat1=0;
		int loklevel2=0,loklevel3=0;
		int lokspinner5=1,lokspinner6=1;
		String loks3="",loks4="",loks5="",loks6="";
					
		if (getResources().getInteger(R.integer.showstring1)==0)
		{
			EditText Feldmed = (EditText) findViewById(R.id.EditText01);
			med=Feldmed.getText().toString();
		}
		if (getResources().getInteger(R.integer.showstring2)==0)
		{
			EditText Feldbem = (EditText) findViewById(R.id.EditText02);
			bem=Feldbem.getText().toString();
		}
		
		if (getResources().getInteger(R.integer.showstring3)==0)
		{
			EditText SE3 = (EditText) findViewById(R.id.StringEdit); 
			loks3=SE3.getText().toString();
		}
		if (getResources().getInteger(R.integer.showstring4)==0)
		{
			EditText SE4 = (EditText) findViewById(R.id.String4edit); 
			loks4=SE4.getText().toString();
		}
		if (getResources().getInteger(R.integer.showstring5)==0)
		{
			EditText SE5 = (EditText) findViewById(R.id.String5edit); 
			loks5=SE5.getText().toString();
		}
		if (getResources().getInteger(R.integer.showstring6)==0)
		{
			EditText SE6 = (EditText) findViewById(R.id.String6edit); 
			loks6=SE6.getText().toString();
		}

		if (getResources().getInteger(R.integer.showspinner1)==0)
		{
			Spinner s = (Spinner) findViewById(R.id.spinnerlok);
			thelok=s.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner2)==0)
		{
			Spinner s = (Spinner) findViewById(R.id.Spinnerart);
			theart=s.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner3)==0)
		{
			Spinner s = (Spinner) findViewById(R.id.Spinner01);
			nm=s.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner4)==0)
		{
			Spinner s = (Spinner) findViewById(R.id.Spinner02);
			me=s.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner5)==0)
		{
			Spinner s = (Spinner) findViewById(R.id.Spinner5);
			lokspinner5=s.getSelectedItemPosition();
		}
		if (getResources().getInteger(R.integer.showspinner6)==0)
		{
			Spinner s = (Spinner) findViewById(R.id.Spinner6);
			lokspinner6=s.getSelectedItemPosition();
		}

        if (getResources().getInteger(R.integer.showlevel)==0)
        {
			SeekBar seek=(SeekBar) findViewById(R.id.seekBar1);
			strong= seek.getProgress();
        }
        if (getResources().getInteger(R.integer.showlevel2)==0)
        {
			SeekBar seek=(SeekBar) findViewById(R.id.SeekBar2);
			loklevel2= seek.getProgress();
        }
        if (getResources().getInteger(R.integer.showlevel3)==0)
        {
			SeekBar seek=(SeekBar) findViewById(R.id.SeekBar3);
			loklevel3= seek.getProgress();
        }

		if (getResources().getInteger(R.integer.showDoublenumber)==0)
		{
			EditText Feldrrs = (EditText) findViewById(R.id.rrsedittext);
			EditText Feldrrd = (EditText) findViewById(R.id.hedit);

			if (Feldrrs.getText().toString().length()==0)
			{
				Toast.makeText(MainActivity.this, R.string.Doublenumbererror, Toast.LENGTH_SHORT).show();
				return;
			}
			if (Feldrrd.getText().toString().length()==0)
			{
				Toast.makeText(MainActivity.this, R.string.Doublenumbererror, Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				// The two boxes are combined into one int: hedit counts 60 each and rrsedittext
				// counts 1. For example, hedit 2 and rrsedittext 15 give dauer 135. rrsedittext is
				// checked for emptiness before hedit.
				dauer=(Integer.parseInt(Feldrrd.getText().toString())*60)+Integer.parseInt(Feldrrs.getText().toString());
			}
		}

		if (getResources().getInteger(R.integer.showInteger1)==0)
		{
			EditText I1 = (EditText) findViewById(R.id.Int1edit);
			if (I1.getText().toString().length()==0)
			{
				Toast.makeText(MainActivity.this, R.string.int1prob, Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				lokint1=Integer.parseInt(I1.getText().toString());
			}
		}

		if (getResources().getInteger(R.integer.showInteger2)==0)
		{
			EditText I2 = (EditText) findViewById(R.id.Int2edit);
			if (I2.getText().toString().length()==0)
			{
				Toast.makeText(MainActivity.this, R.string.int2prob, Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				lokint2=Integer.parseInt(I2.getText().toString());
			}
		}

		if (getResources().getInteger(R.integer.showInteger3)==0)
		{
			EditText I3 = (EditText) findViewById(R.id.Int3edit);
			if (I3.getText().toString().length()==0)
			{
				Toast.makeText(MainActivity.this, R.string.int3prob, Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				lokint3=Integer.parseInt(I3.getText().toString());
			}
		}

		if (getResources().getInteger(R.integer.showReal1)==0)
		{
			EditText I4 = (EditText) findViewById(R.id.Real1edit);
			if (I4.getText().toString().length()==0)
			{
				Toast.makeText(MainActivity.this, R.string.real1, Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				lokfloat1=Float.parseFloat(I4.getText().toString());
			}
		}

		// The return value is unused. The call only makes the calendar settle its time before the
		// fields below are read from it.
		c.getTimeInMillis();
	    try
	    {
	     datasource.open();
	     // The month is passed exactly as Calendar.MONTH returns it, from 0 to 11. The medication
	     // entry in changkon2 stores MONTH+1, from 1 to 12. The argument order must match the
	     // parameter order of createEntry, because most arguments are plain ints.
	     datasource.createEntry(strong,dauer,theart,thelok,lokue,lokseh,lokll,lokns,c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE),c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH),c.getTimeInMillis(),nm,med,me,bem,item5,item6,item7,item8,item9,item10,item11,item12,lokint1,lokint2,lokint3,lokfloat1,loklevel2,loklevel3,lokspinner5,lokspinner6,loks3,loks4,loks5,loks6);
	     datasource.close();
	     Toast.makeText(MainActivity.this, R.string.daten_erfolgreich_gespeichert_, Toast.LENGTH_SHORT).show();
	    }
	    catch (Exception ex)
	    {
	     // Shows the exception text to the user as the only failure report.
	     Toast.makeText(MainActivity.this, ex.toString(), Toast.LENGTH_LONG).show();
	    }
	}
}
