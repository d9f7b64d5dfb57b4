/*
 * Draws a month of up to three daily series over the view's image as two stacked panels of sixteen
 * day columns each. Each day column can hold a dashed value line, a small square and a solid bar
 * from the day's min to its max. initdiagram stores the caller's arrays, flags and last day in
 * fields that onDraw reads on every draw. onDraw first pools the enabled series into one padded
 * value range and then maps every value into a panel with that same linear scale. getday maps a
 * touch point to a cell number through its own grid, using pubx1, puby1, pubx2, puby2 and the
 * width and height from the latest draw.
 */
package com.example.lorlelia.diabetesmg.manager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorlelia.blutdruckneulight.manager.R;

public class MyCalender2 extends ImageView {

	/**
	 * Per-series arrays indexed by day number: pubdata, pubdata2 and pubdata3 hold the value on
	 * each series line, and the max and min arrays hold the ends of each day's bar. onDraw reads
	 * indices 0 to 33 of every enabled series, so each enabled array needs at least 34 entries,
	 * and pubmax + 1 if pubmax is larger. A min of 10000 or more counts as no minimum, and a value
	 * or max of 0 or less is not drawn.
	 */
	double[] pubdata, pubdatamax, pubdatamin, pubdata2, pubdata3,pubdata2max, pubdata2min, 
	         pubdata3max, pubdata3min;
	
	String[] pubbey;
	

	/**
	 * Drawing area, recomputed at the start of each onDraw; getday reads it too, so hit-testing
	 * uses the size from the latest draw.
	 */
	float height = 0;
	float width = 0;
	
	/**
	 * Only getday uses these: pubx1 and puby1 bound its column and row loops, and pubx2 and puby2
	 * divide width and height into the units its cell bounds are measured in.
	 */
	int pubx1 = 0;
	double pubx2 = 0;
	int puby1 = 0;
	double puby2 = 0;
	/**
	 * pubmax is the month's last day and bounds the range scan and the lower day labels; a series
	 * is switched on only when its flag equals exactly 1.
	 */
	int pubmax, pubis1, pubis2, pubis3;
	String  pubbez, pubbez2;
	int pubn = 0;
	
	/**
	 * One Paint serves every step, and its color, dash, stroke width and style carry over from
	 * step to step and from one onDraw to the next, so each step sets what it needs before
	 * drawing, and a new step must do the same.
	 */
	private Paint currentPaint = new Paint();
/**
 * Two-argument constructor, the one the layout inflater calls when the view is declared in XML.
 */
public MyCalender2(Context context, 
                         AttributeSet attrs) {
        super(context, attrs);
    }

/**
 * Converts dp to pixels with the screen density; the added 0.5 makes the int cast round to
 * nearest, e.g. 10 dp at density 1.5 gives 15.5, cast to 15.
 */
public static int dip(Context context,int p) {
    float factor = context.getResources().getDisplayMetrics().density;
       return (int)(p * factor + 0.5f);
       }

/**
 * A day column is (width - dip(40)) / 16 wide, starting at dip(40), and a value v maps to base -
 * (v - min) * 0.4 * height / (max - min), where base is dip(10) + 0.4 * height in the upper panel
 * and dip(10) + 0.9 * height in the lower one. Example: height 500, min 89, max 210 and v 150 give
 * dip(10) + 200 - 100.8, so v is drawn at dip(10) + 99.2.
 */
protected void onDraw(Canvas canvas) {

	 // height drops dip(10) because every y below adds dip(10) as a top offset; width keeps 20
	 // pixels free at the right edge.
	 height = getHeight()-dip(getContext(),10);
	 width = getWidth()-20;
 	
	 currentPaint.setStyle(Paint.Style.FILL);

	// Drawing the image first puts the chart on top of it.
	super.onDraw(canvas);

	currentPaint.setAntiAlias(true);
	// This 7 dp text size serves every label and caption.
	currentPaint.setTextSize(
	dip(getContext(),7));

	currentPaint.setStrokeWidth(dip(getContext(),1));

	// min starts above the 10000 limit, so the check after the scans can tell when no enabled min
	// came below it.
	double max = 0;
	double min = 10002;
	
	// Nothing is drawn beyond the image until initdiagram has set pubmax above 0. Only series
	// whose flag is exactly 1 take part in the range or are drawn. The arrays are indexed by day,
	// so the range scan runs up to index pubmax, the month's last day.
	if (pubmax > 0){
		// All enabled series feed one max and one min, so every series shares the same vertical
		// scale.
		if (pubis1 ==1)
		  for (int x = 0; x <= pubmax; x++){
			if (pubdatamax[x] > max)
				max = pubdatamax[x];
		  }
		if (pubis2 ==1)
			  for (int x = 0; x <= pubmax; x++){
				if (pubdata2max[x] > max)
					max = pubdata2max[x];
			  }
	    if (pubis3 ==1)
		  for (int x = 0; x <= pubmax; x++){
			if (pubdata3max[x] > max)
				max = pubdata3max[x];
		  }

	    
	    // Only the max and min arrays set the range; the line values in pubdata, pubdata2 and
	    // pubdata3 are not scanned.
	    if (pubis1 ==1)
			  for (int x = 0; x <= pubmax; x++){
				if (pubdatamin[x] < min)
					min = pubdatamin[x];
			  }
			if (pubis2 ==1)
				  for (int x = 0; x <= pubmax; x++){
					if (pubdata2min[x] < min)
						min = pubdata2min[x];
				  }
		    if (pubis3 ==1)
			  for (int x = 0; x <= pubmax; x++){
				if (pubdata3min[x] < min)
					min = pubdata3min[x];
			  }

			
			
			
		
		// No enabled series had a min below 10000, so the scale starts at 0.
		if (min >= 10000)
			min = 0;

		// Equal values leave no range to divide by, so it is opened by ten percent of the value.
		if (max == min){
			// For max = min = 120 this gives 132 and 108.
			max = max*1.1;
			min = min*0.9;
		}

		// Pads both ends by ten percent, with min using the already padded max. Example: max 200
		// and min 100 give max 210, then min 100 - 110 * 0.1 = 89.
		max= max+(max-min)*0.1;
		min= min-(max-min)*0.1;

		// Replaces the dash effect that the series steps of the previous draw left on the shared
		// paint.
		currentPaint.setPathEffect(new DashPathEffect(new float[] { 0,0}, 0));
		currentPaint.setStyle(Paint.Style.FILL);
		currentPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		// Axes, grid and labels share this color; each series block then sets its own color.
		currentPaint.setColor(Color.argb(225, 71, 166, 255));

		// Days 1-16 go into the upper panel, days from 17 on into the lower one

		//x-Achse
		canvas.drawLine(dip(getContext(),40), (float) (dip(getContext(),10)+(height*0.4)), width, (float) (dip(getContext(),10)+(height*0.4)), currentPaint);

		//y-Achse
		canvas.drawLine(dip(getContext(),40), (float) (dip(getContext(),10)+(height*0)), dip(getContext(),40), (float) (dip(getContext(),10)+(height*0.4)), currentPaint);

		// 17 vertical lines bound 16 equal day columns from dip(40) to width; in the upper panel
		// they run from the top down to 0.43 of height, past the axis at 0.4, to the label
		// baseline.
		for (int x=0;x<17;x++ )
			canvas.drawLine(dip(getContext(),40) +(x)*(width-dip(getContext(),40))/16, dip(getContext(),10),dip(getContext(),40) +(x )*(width-dip(getContext(),40))/16, (float) (dip(getContext(),10)+(height*0.43)), currentPaint);
		
		for (int x=0;x<16;x++ ){		
			// Label x + 1 is centered between column x's left and right edges by taking off half
			// its measured width, on a baseline at 0.43 of height.
			canvas.drawText(""+(x+1), (dip(getContext(),40) +(x)*(width-dip(getContext(),40))/16+(dip(getContext(),40) +(x +1)*(width-dip(getContext(),40))/16))/2-currentPaint.measureText(""+(x+1))/2 , (float) (dip(getContext(),10)+(height*0.43)), currentPaint);
		    // Lower labels stop at the month's last day: with pubmax 30 the test holds for x up to
		    // 13, so labels 17 to 30 are drawn.
		    if (x+16<pubmax)
			  canvas.drawText(""+(x+17), (dip(getContext(),40) +(x)*(width-dip(getContext(),40))/16+(dip(getContext(),40) +(x +1)*(width-dip(getContext(),40))/16))/2-currentPaint.measureText(""+(x+17))/2 , (float) (dip(getContext(),10)+(height*0.93)), currentPaint);
		}	
		
		//x-Achse
		canvas.drawLine(dip(getContext(),40), (float) (dip(getContext(),10)+(height*0.9)), width, (float) (dip(getContext(),10)+(height*0.9)), currentPaint);
		//y-Achse
		canvas.drawLine(dip(getContext(),40), (float) (dip(getContext(),10)+(height*0.5)), dip(getContext(),40), (float) (dip(getContext(),10)+(height*0.9)), currentPaint);
		// Lower-panel column lines, from 0.5 to 0.93 of height; all 17 are drawn whatever pubmax
		// is.
		for (int x=0;x<17;x++ )
			canvas.drawLine(dip(getContext(),40) +(x)*(width-dip(getContext(),40))/16, (float) (dip(getContext(),10)+(height*0.5)),dip(getContext(),40) +(x )*(width-dip(getContext(),40))/16, (float) (dip(getContext(),10)+(height*0.93)), currentPaint);
		
		// Six horizontal lines per panel split the 0.4 * height plot area into fifths, the last
		// one on the x-axis; they run from width back to a fixed 55 pixels, not a dp value.
		for (int y=0;y<6;y++ ){
			canvas.drawLine(width,(float) (dip(getContext(),10)+height*0.4*(y*0.2)) , 55, (float) (dip(getContext(),10)+height*0.4*(y*0.2)), currentPaint);
			canvas.drawLine(width,(float) (dip(getContext(),10)+height*0.5+height*0.4*(y*0.2)) , 55, (float) (dip(getContext(),10)+height*0.5+height*0.4*(y*0.2)), currentPaint);
		}
		for (int y=0;y<6;y++ ){
						
			 // Works out to max - (max - min) * y / 5, so y = 0 labels the top line with max and y
			 // = 5 the axis with min; with max 210 and min 89 the labels are 210.0, 185.8, 161.6,
			 // 137.4, 113.2 and 89.0.
			 float t= (float)((float)(max-min-(max-min)*(y/(5f)))+min);
			 
			 // One decimal, formatted in the default locale, so the decimal separator follows the
			 // device setting.
			 String s=String.format("%.01f", t);
			 
			 // Each label ends at x = 50 pixels, and its baseline at dip(15) sits 5 dp below its
			 // grid line; the same labels serve both panels because they share one scale.
			 canvas.drawText(s, 50-currentPaint.measureText(s) , (float) (dip(getContext(),15)+height*0.4*(y*0.2)), currentPaint);
			 canvas.drawText(s, 50-currentPaint.measureText(s) , (float) (dip(getContext(),15)+height*0.5+height*0.4*(y*0.2)), currentPaint);
		}
		// The caption is centered between dip(40) and width, below each panel's day labels, at
		// 0.46 and 0.96 of height.
		canvas.drawText(getResources().getString(R.string.day_of_month), (dip(getContext(),40) 
				+width-currentPaint.measureText(getResources().getString(R.string.day_of_month)))/2, (float) (dip(getContext(),10)+height*0.46), currentPaint);
		canvas.drawText(getResources().getString(R.string.day_of_month), (dip(getContext(),40) +width-currentPaint.measureText(getResources().getString(R.string.day_of_month)))/2, (float) (dip(getContext(),10)+height*0.96), currentPaint);

		// Each series block draws indices 0 to 16 in the upper panel and then indices 17 to 33 in
		// the lower one, each half as a dashed line with a square per index, followed by
		// min-to-max bars.
		if (pubis1==1){
			
			currentPaint.setColor(Color.argb(255, 52, 95, 128));				

			Path p = new Path();

			// first stays false until the first positive value, so that point only opens the path
			// with moveTo.
			boolean first = false;
			// Index x lands at (x - 0.5) columns, so index 1 sits mid-column under label 1 and
			// index 0 half a column left of the y-axis. Example: width 700 at density 1 gives
			// 41.25-pixel columns, so index 3 lands at 40 + 2.5 * 41.25, about 143.1.
			for (int x = 0; x < 17; x ++) {	
				currentPaint.setStrokeWidth(dip(getContext(),1)); 
				currentPaint.setPathEffect(new DashPathEffect(new float[] { dip(getContext(),10), 5}, 0));

				// A value of 0 or less adds no vertex. Each positive value ends with a moveTo to
				// its own point, so the next lineTo starts from the last positive day and a
				// straight segment bridges any gap. The lineTo must come before the moveTo; in the
				// other order every segment would have zero length.
				if (pubdata[x] > 0){
					if (first)
						p.lineTo((float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.4)-((pubdata[x]-min)*(height*0.4)/(max-min))));
				}
				if (pubdata[x] > 0){
					first = true;
					p.moveTo((float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16),
							(float) (dip(getContext(),10)+(height*0.4)-((pubdata[x]-min)*(height*0.4)/(max-min))));
				}


				// A 6-pixel square, 3 pixels each side of the point; unlike the path, it is drawn
				// on every pass, whatever the value.
				RectF oval = new RectF(
						(float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16-3), (float) (dip(getContext(),10)+(height*0.4)-((pubdata[x]-min)*(height*0.4)/(max-min))-3),
						(float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16+3), (float) (dip(getContext(),10)+(height*0.4)-((pubdata[x]-min)*(height*0.4)/(max-min))+3));

				canvas.drawRect(oval, currentPaint);
				

			}		
			currentPaint.setStyle(Paint.Style.STROKE);
			// The whole path is stroked once, after the loop, with a dash of dip(10) on and 5
			// pixels off; style goes back to FILL for the bars.
			canvas.drawPath(p, currentPaint);

			// A zero-length gap makes the bars solid.
			currentPaint.setPathEffect(new DashPathEffect(new float[] { dip(getContext(),10), 0}, 0));
			
			currentPaint.setStyle(Paint.Style.FILL);
			
			for (int x = 0; x < 17; x ++) {	
				currentPaint.setStrokeWidth(dip(getContext(),2)); 
					// A bar needs a positive max and a min below 10000, and it is drawn dip(2)
					// wide; the width goes back to dip(1) after each such day.
					if (pubdatamax[x] > 0){
							if (pubdatamin[x] < 10000)
							  canvas.drawLine((float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.4)-((pubdatamax[x]-min)*(height*0.4)/(max-min))),
								(float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.4)-((pubdatamin[x]-min)*(height*0.4)/(max-min))), currentPaint);

							// End caps are 10-pixel horizontal ticks at the max and min heights,
							// placed by the fixed pixel offsets 55 and 65 plus the column offset,
							// and only when max and min differ.
							if (pubdatamax[x] != pubdatamin[x]){
								canvas.drawLine((float)(55+(x-0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.4)-((pubdatamax[x]-min)*(height*0.4)/(max-min))),
										(float)(65+(x-0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.4)-((pubdatamax[x]-min)*(height*0.4)/(max-min))), currentPaint);
								canvas.drawLine((float)(55+(x-0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.4)-((pubdatamin[x]-min)*(height*0.4)/(max-min))),
										(float)(65f+(x-0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.4)-((pubdatamin[x]-min)*(height*0.4)/(max-min))), currentPaint);
							
							}
							currentPaint.setStrokeWidth(dip(getContext(),1)); 
					}
				}

			currentPaint.setColor(Color.argb(255, 52, 95, 128));				



			// The lower half reads index x + 17 at (x + 0.5) columns, so index 17 sits under label
			// 17; the loop reaches index 33 whatever pubmax is.
			p = new Path();
			first = false;
			for (int x= 0; x<17; x++) {	
				currentPaint.setStrokeWidth(dip(getContext(),1)); 
				currentPaint.setPathEffect(new DashPathEffect(new float[] { dip(getContext(),10), 5}, 0));

				if (pubdata[x+17] > 0){
					if (first)
						p.lineTo((float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.9)-((pubdata[x+17]-min)*(height*0.4)/(max-min))));
				}
				if (pubdata[x+17] > 0){
					first = true;
					p.moveTo((float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16),
							(float) (dip(getContext(),10)+(height*0.9)-((pubdata[x+17]-min)*(height*0.4)/(max-min))));
				}


				RectF oval = new RectF(
						(float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16-3), (float) (dip(getContext(),10)+(height*0.9)-((pubdata[x+17]-min)*(height*0.4)/(max-min))-3),
						(float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16+3), (float) (dip(getContext(),10)+(height*0.9)-((pubdata[x+17]-min)*(height*0.4)/(max-min))+3));

				canvas.drawRect(oval, currentPaint);

			}		
			currentPaint.setStyle(Paint.Style.STROKE);
			canvas.drawPath(p, currentPaint);

			currentPaint.setPathEffect(new DashPathEffect(new float[] { dip(getContext(),10), 0}, 0));
			
			currentPaint.setStyle(Paint.Style.FILL);
			
			// The same bar rules for indices 17 to 33, measured up from the lower panel's axis at
			// 0.9 of height.
			for (int x = 0; x < 17; x ++) {	
				currentPaint.setStrokeWidth(dip(getContext(),2)); 
					if (pubdatamax[x+17] > 0){
							if (pubdatamin[x+17] < 10000)
							  canvas.drawLine((float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.9)-((pubdatamax[x+17]-min)*(height*0.4)/(max-min))),
								(float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.9)-((pubdatamin[x+17]-min)*(height*0.4)/(max-min))), currentPaint);

							if (pubdatamax[x+17] != pubdatamin[x+17]){
								canvas.drawLine((float)(55+(x+0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.9)-((pubdatamax[x+17]-min)*(height*0.4)/(max-min))),
										(float)(65+(x+0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.9)-((pubdatamax[x+17]-min)*(height*0.4)/(max-min))), currentPaint);
								canvas.drawLine((float)(55+(x+0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.9)-((pubdatamin[x+17]-min)*(height*0.4)/(max-min))),
										(float)(65f+(x+0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.9)-((pubdatamin[x+17]-min)*(height*0.4)/(max-min))), currentPaint);
							
							}
							currentPaint.setStrokeWidth(dip(getContext(),1)); 
					}
			}
			
		}
		// Same drawing as the first series, for pubdata2 and its bounds, in the same color and
		// dash.
		if (pubis2==1){
			
			currentPaint.setColor(Color.argb(255, 52, 95, 128));				


			Path p = new Path();

			boolean first = false;
			for (int x = 0; x < 17; x ++) {	
				currentPaint.setPathEffect(new DashPathEffect(new float[] { dip(getContext(),10), 5}, 0));
				currentPaint.setStrokeWidth(dip(getContext(),1)); 

				if (pubdata2[x] > 0){
					if (first)
						p.lineTo((float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.4)-((pubdata2[x]-min)*(height*0.4)/(max-min))));
				}
				if (pubdata2[x] > 0){
					first = true;
					p.moveTo((float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16),
							(float) (dip(getContext(),10)+(height*0.4)-((pubdata2[x]-min)*(height*0.4)/(max-min))));
				}


				RectF oval = new RectF(
						(float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16-3), (float) (dip(getContext(),10)+(height*0.4)-((pubdata2[x]-min)*(height*0.4)/(max-min))-3),
						(float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16+3), (float) (dip(getContext(),10)+(height*0.4)-((pubdata2[x]-min)*(height*0.4)/(max-min))+3));

				canvas.drawRect(oval, currentPaint);
				
			}		
			
			currentPaint.setStyle(Paint.Style.STROKE);
			canvas.drawPath(p, currentPaint);

			currentPaint.setPathEffect(new DashPathEffect(new float[] { dip(getContext(),10), 0}, 0));
			
			currentPaint.setStyle(Paint.Style.FILL);
			
			for (int x = 0; x < 17; x ++) {	
				currentPaint.setStrokeWidth(dip(getContext(),2)); 
					if (pubdata2max[x] > 0){
							if (pubdata2min[x] < 10000)
							  canvas.drawLine((float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.4)-((pubdata2max[x]-min)*(height*0.4)/(max-min))),
								(float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.4)-((pubdata2min[x]-min)*(height*0.4)/(max-min))), currentPaint);

							if (pubdata2max[x] != pubdata2min[x]){
								canvas.drawLine((float)(55+(x-0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.4)-((pubdata2max[x]-min)*(height*0.4)/(max-min))),
										(float)(65+(x-0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.4)-((pubdata2max[x]-min)*(height*0.4)/(max-min))), currentPaint);
								canvas.drawLine((float)(55+(x-0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.4)-((pubdata2min[x]-min)*(height*0.4)/(max-min))),
										(float)(65f+(x-0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.4)-((pubdata2min[x]-min)*(height*0.4)/(max-min))), currentPaint);
							
							}
							currentPaint.setStrokeWidth(dip(getContext(),1)); 
					}
				}

			currentPaint.setColor(Color.argb(255, 52, 95, 128));				



			p = new Path();
			first = false;
			for (int x= 0; x<17; x++) {	
				
				currentPaint.setPathEffect(new DashPathEffect(new float[] { dip(getContext(),10), 5}, 0));
				currentPaint.setStrokeWidth(dip(getContext(),1)); 

				if (pubdata2[x+17] > 0){
					if (first)
						p.lineTo((float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.9)-((pubdata2[x+17]-min)*(height*0.4)/(max-min))));
				}
				if (pubdata2[x+17] > 0){
					first = true;
					p.moveTo((float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16),
							(float) (dip(getContext(),10)+(height*0.9)-((pubdata2[x+17]-min)*(height*0.4)/(max-min))));
				}


				RectF oval = new RectF(
						(float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16-3), (float) (dip(getContext(),10)+(height*0.9)-((pubdata2[x+17]-min)*(height*0.4)/(max-min))-3),
						(float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16+3), (float) (dip(getContext(),10)+(height*0.9)-((pubdata2[x+17]-min)*(height*0.4)/(max-min))+3));

				canvas.drawRect(oval, currentPaint);

			}		
			
			currentPaint.setStyle(Paint.Style.STROKE);
			canvas.drawPath(p, currentPaint);

			currentPaint.setPathEffect(new DashPathEffect(new float[] { dip(getContext(),10), 0}, 0));
			
			currentPaint.setStyle(Paint.Style.FILL);
			
			for (int x = 0; x < 17; x ++) {	
				currentPaint.setStrokeWidth(dip(getContext(),2)); 
					if (pubdata2max[x+17] > 0){
							if (pubdata2min[x+17] < 10000)
							  canvas.drawLine((float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.9)-((pubdata2max[x+17]-min)*(height*0.4)/(max-min))),
								(float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.9)-((pubdata2min[x+17]-min)*(height*0.4)/(max-min))), currentPaint);

							if (pubdata2max[x+17] != pubdata2min[x+17]){
								canvas.drawLine((float)(55+(x+0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.9)-((pubdata2max[x+17]-min)*(height*0.4)/(max-min))),
										(float)(65+(x+0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.9)-((pubdata2max[x+17]-min)*(height*0.4)/(max-min))), currentPaint);
								canvas.drawLine((float)(55+(x+0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.9)-((pubdata2min[x+17]-min)*(height*0.4)/(max-min))),
										(float)(65f+(x+0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.9)-((pubdata2min[x+17]-min)*(height*0.4)/(max-min))), currentPaint);
							
							}
							currentPaint.setStrokeWidth(dip(getContext(),1)); 
					}
			}
			
		}
		// Same drawing again for the third series, in black.
		if (pubis3==1){
			
			currentPaint.setColor(Color.argb(255, 0, 0, 0));
			
			Path p = new Path();

			boolean first = false;
			for (int x = 0; x < 17; x ++) {	
				// Only this upper half uses dash phase 5, which shifts its pattern by 5 pixels
				// against every other dashed line.
				currentPaint.setPathEffect(new DashPathEffect(new float[] { dip(getContext(),10), 5}, 5));
				currentPaint.setStrokeWidth(dip(getContext(),1)); 

				if (pubdata3[x] > 0){
					if (first)
						p.lineTo((float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.4)-((pubdata3[x]-min)*(height*0.4)/(max-min))));
				}
				if (pubdata3[x] > 0){
					first = true;
					p.moveTo((float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16),
							(float) (dip(getContext(),10)+(height*0.4)-((pubdata3[x]-min)*(height*0.4)/(max-min))));
				}


				RectF oval = new RectF(
						(float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16-3), (float) (dip(getContext(),10)+(height*0.4)-((pubdata3[x]-min)*(height*0.4)/(max-min))-3),
						(float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16+3), (float) (dip(getContext(),10)+(height*0.4)-((pubdata3[x]-min)*(height*0.4)/(max-min))+3));

				canvas.drawRect(oval, currentPaint);

			}		
			
			currentPaint.setStyle(Paint.Style.STROKE);
			canvas.drawPath(p, currentPaint);

			currentPaint.setPathEffect(new DashPathEffect(new float[] { dip(getContext(),10), 0}, 0));
			
			currentPaint.setStyle(Paint.Style.FILL);
			
			for (int x = 0; x < 17; x ++) {	
				currentPaint.setStrokeWidth(dip(getContext(),2)); 
					if (pubdata3max[x] > 0){
							if (pubdata3min[x] < 10000)
							  canvas.drawLine((float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.4)-((pubdata3max[x]-min)*(height*0.4)/(max-min))),
								(float)(dip(getContext(),40)+(x-0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.4)-((pubdata3min[x]-min)*(height*0.4)/(max-min))), currentPaint);

							if (pubdata3max[x] != pubdata3min[x]){
								canvas.drawLine((float)(55+(x-0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.4)-((pubdata3max[x]-min)*(height*0.4)/(max-min))),
										(float)(65+(x-0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.4)-((pubdata3max[x]-min)*(height*0.4)/(max-min))), currentPaint);
								canvas.drawLine((float)(55+(x-0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.4)-((pubdata3min[x]-min)*(height*0.4)/(max-min))),
										(float)(65f+(x-0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.4)-((pubdata3min[x]-min)*(height*0.4)/(max-min))), currentPaint);
							
							}
							currentPaint.setStrokeWidth(dip(getContext(),1)); 
					}
				}			
			
			
			currentPaint.setColor(Color.argb(255, 0, 0, 0));
			



			p = new Path();
			first = false;
			for (int x= 0; x<17; x++) {	
				
				currentPaint.setStrokeWidth(dip(getContext(),1)); 
				currentPaint.setPathEffect(new DashPathEffect(new float[] { dip(getContext(),10), 5}, 0));

				if (pubdata3[x+17] > 0){
					if (first)
						p.lineTo((float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.9)-((pubdata3[x+17]-min)*(height*0.4)/(max-min))));
				}
				if (pubdata3[x+17] > 0){
					first = true;
					p.moveTo((float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16),
							(float) (dip(getContext(),10)+(height*0.9)-((pubdata3[x+17]-min)*(height*0.4)/(max-min))));
				}


				RectF oval = new RectF(
						(float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16-3), (float) (dip(getContext(),10)+(height*0.9)-((pubdata3[x+17]-min)*(height*0.4)/(max-min))-3),
						(float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16+3), (float) (dip(getContext(),10)+(height*0.9)-((pubdata3[x+17]-min)*(height*0.4)/(max-min))+3));

				canvas.drawRect(oval, currentPaint);

			}		
			
			currentPaint.setStyle(Paint.Style.STROKE);
			canvas.drawPath(p, currentPaint);

			currentPaint.setPathEffect(new DashPathEffect(new float[] { dip(getContext(),10), 0}, 0));
			
			currentPaint.setStyle(Paint.Style.FILL);
			
			for (int x = 0; x < 17; x ++) {	
				currentPaint.setStrokeWidth(dip(getContext(),2)); 
					if (pubdata3max[x+17] > 0){
							if (pubdata3min[x+17] < 10000)
							  canvas.drawLine((float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.9)-((pubdata3max[x+17]-min)*(height*0.4)/(max-min))),
								(float)(dip(getContext(),40)+(x+0.5)*(width-dip(getContext(),40))/16),
								(float) (dip(getContext(),10)+(height*0.9)-((pubdata3min[x+17]-min)*(height*0.4)/(max-min))), currentPaint);

							if (pubdata3max[x+17] != pubdata3min[x+17]){
								canvas.drawLine((float)(55+(x+0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.9)-((pubdata3max[x+17]-min)*(height*0.4)/(max-min))),
										(float)(65+(x+0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.9)-((pubdata3max[x+17]-min)*(height*0.4)/(max-min))), currentPaint);
								canvas.drawLine((float)(55+(x+0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.9)-((pubdata3min[x+17]-min)*(height*0.4)/(max-min))),
										(float)(65f+(x+0.5)*(width-dip(getContext(),40))/16),
										(float) (dip(getContext(),10)+(height*0.9)-((pubdata3min[x+17]-min)*(height*0.4)/(max-min))), currentPaint);
							
							}
							currentPaint.setStrokeWidth(dip(getContext(),1)); 
					}
			}
			
		}



	}	
}


/**
 * Stores the arrays by reference, without copying, so later changes by the caller show on the next
 * draw; nothing here requests a redraw. The three min arrays come before the three max arrays in
 * the parameter list. max must be a valid index into every enabled max and min array.
 */
public void initdiagram(double[] data, double[] data2, double[] data3, double[] datamin, double[] data2min, double[] data3min, double[] datamax,double[] data2max, double[] data3max, int is1, int is2, int is3,String[] bey, int max) {

	pubdata = data;
	pubdata2 = data2;
	pubdata3 = data3;
	pubdatamax = datamax;
	pubdata2max = data2max;
	pubdata3max = data3max;
	pubdatamin = datamin;
	pubdata2min = data2min;
	pubdata3min = data3min;
	pubis1 = is1;
	pubis2 = is2;
	pubis3 = is3;
	pubbey = bey;
	pubmax = max;
	
}

	/**
	 * Returns the 1-based number of the grid cell that contains (x, y), counted row by row with
	 * pubx1 cells per row, or 0 when the point hits no cell.
	 */
	int getday(float x, float y) {		
		int n=0;
		for (int x1 = 0; x1 < pubx1; x1++) {	
			for (int y1 = 0; y1 < puby1; y1++) {	
				// A cell counts only while its number stays below pubmax; a cell numbered exactly
				// pubmax is skipped.
				if (pubx1*y1+x1+1 < pubmax){
					// Each cell spans 0.3 to 1.7 units past a start that steps by 1.5 units, where
					// a unit is width / pubx2 across and height / puby2 down, leaving 0.1-unit
					// gaps that match nothing. Example: width 600 and pubx2 10 give 60-pixel
					// units, so column 0 spans 18 to 102 and column 1 spans 108 to 192, with the
					// rounded bounds excluded.
					if (x>Math.round(width/pubx2*(x1*1.5+0.3)) && y>Math.round(height/puby2*(y1*1.5+0.3)) && x<Math.round(width/pubx2*(x1*1.5+1.7)) && y<Math.round(height/puby2*(y1*1.5+1.7)))
						n=x1+1+pubx1*y1;
				}
			}
		}
		
		// The cell boxes do not overlap, so at most one cell sets n.
		return n;
	}
}
