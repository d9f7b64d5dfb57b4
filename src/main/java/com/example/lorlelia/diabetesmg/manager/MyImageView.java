/*
 * Draws a bar chart over an ImageView's own image: a grid of columns and nine rows, one bar per
 * column, axis ticks, column and row labels, a centred title and a label turned up along the left
 * edge. Callers hand the data, labels and layout switches to initdiagram, which only stores them
 * in fields, and onDraw reads those fields on every redraw. With pubdim 0 the grid is flat. With
 * pubdim 1 it gains a slanted floor, left wall and back wall, plus side and top faces on each bar,
 * and pubper scales the slant. An optional translucent green band marks a range of columns and
 * data values.
 */
package com.example.lorlelia.diabetesmg.manager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.text.DecimalFormat;

public class MyImageView extends ImageView {

	/**
	 * The one Paint reused for every shape and text. Each drawing step sets its own style, colour
	 * and size first, so settings carry from one step into the next unless they are set again.
	 */
	private Paint currentPaint = new Paint();	
	public float left;
	public float right;
	public float top;
	public float bottom;
	/**
	 * Skew factor for the pubdim 1 view: onDraw multiplies both slant units by it, so 0 flattens
	 * every slant and depth offset.
	 */
	int pubper;
	/**
	 * Bar values, one per column, read by index up to pubunder-1. A value of 100 reaches the top
	 * grid line at nine tenths of the plot height, and values of 0 or below draw no bar.
	 */
	int[] pubdata;
	/**
	 * Two label lines under each column; both arrays need at least pubunder entries.
	 */
	String[] pubbezx;
	String[] pubbezx2;
	/**
	 * Row labels, at least ten, ordered from the top grid line down to the baseline: entry i sits
	 * beside tick 9-i.
	 */
	String[] pubbezy;
	/**
	 * Number of columns. onDraw divides by it throughout and skips the whole chart part when it is
	 * not positive.
	 */
	public int pubunder;
	/**
	 * Layout switch: 0 draws the flat grid and 1 the slanted view. Other values draw the bars,
	 * axes and labels with neither grid.
	 */
	public int pubdim;
	/**
	 * Column range of the green band as fractions of the plot width, with 0 at the left axis and 1
	 * at the right end.
	 */
	public double pubvmaxb;
	public double pubvminb;
	/**
	 * Value range of the green band on the same scale as pubdata, so 100 is the top grid line.
	 */
	public double pubhmaxb;
	public double pubhminb;
	public String pubc1;
	public String pubc2;
	public String pubc3;
	public int spalten;
	public int zeilen;
	public boolean drawRect=false;
	/**
	 * Picks the base RGB added to each bar's shading: 1, 2 or 3 choose the preset bases, and any
	 * other value keeps (0,50,50).
	 */
	public int pubcolor;
	public String pubbez = "";
	public String pubx = "";

	
	/**
	 * Converts density-independent pixels to device pixels. Adding 0.5 before the cast rounds to
	 * nearest, e.g. 15 dp at density 1.5 gives (int)(22.5+0.5)=23.
	 */
	public static int dip(Context c, int dp) {
		final float scale = c.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}
	
	/**
	 * Sets up the shared paint with the chart's blue, stroke style and a 1 dp line width; onDraw
	 * changes colour and style again before it draws.
	 */
	public MyImageView(Context context, AttributeSet attrs) {
	        super(context, attrs);
	        currentPaint.setColor(Color.argb(255, 71,166,255));
			currentPaint.setStyle(Paint.Style.STROKE);		
			currentPaint.setStrokeWidth(dip(getContext(), 1));
	}

	
	/**
	 * Every shape uses one frame. The plot starts 40 dp from the left and is width-60 dp wide, so
	 * it ends 20 dp from the right. Its baseline is at height-33 dp and its plot height h is
	 * height-48 dp, where height is the view height less 20 px. Grid lines sit at tenths of h,
	 * nine rows deep, so the top line is at 0.9 h. Image, grid, band, bars, axes and labels are
	 * drawn in that order, each over the ones before.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
	   
		
		// Reserves 20 px at the bottom; every position below is measured from this reduced height,
		// not from getHeight().
		float height = getHeight()-20;
		float width = getWidth();
		// Vertical slant unit for the pubdim 1 view: the back edge is lifted by round(6.66 times
		// this). For example, a 340 px view gives height 320 and, with pubper 1, a unit of 2 px
		// and a lift of round(13.32)=13 px.
		float heightPerUnit = height/160*pubper;
		// Horizontal slant unit. The back end of column boundary i shifts by (8 - i*16/pubunder)
		// units, using integer division. With 4 columns, boundary 0 moves 8 units right, boundary
		// 2 stays and boundary 4 moves 8 left, so the back is narrower than the front.
		float widthPerUnit = width/250*pubper;
		// The image itself is drawn before anything else, so the chart lies on top of it.
		super.onDraw(canvas);
		currentPaint.setAntiAlias(true);
		currentPaint.setStyle(Paint.Style.STROKE);
		currentPaint.setColor(Color.argb(225, 160,160,160));
		currentPaint.setTextSize(dip(getContext(),12));
		currentPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		// Bar colours are this base plus a shade i*112/pubunder that grows with the column index,
		// and outlines add another 50 to each channel. With 4 columns and the default base, column
		// 3 fills with (84,134,134).
		int colorR=0, colorG=50, colorB=50;
		if(pubcolor==1)
		{
			colorR=0;
			colorG=41;
			colorB=100;
		}
		if(pubcolor==2)
		{
			colorR=50;
			colorG=50;
			colorB=0;
		}
		if(pubcolor==3)
		{
			colorR=50;
			colorG=0;
			colorB=50;
		}
		// Every step that divides by pubunder lies inside this test, so a zero or negative column
		// count draws only the title and the side label.
		if(pubunder>0)
		{
			
			currentPaint.setStyle(Paint.Style.FILL);
			currentPaint.setColor(Color.argb(255, 71,166,255));			
			if(pubdim==0)
			{
				// Flat view background: one blue rectangle from the baseline up to the top grid
				// line across the whole plot width, which the grid cells drawn later cover with
				// white.
				canvas.drawRect(dip(getContext(),40),height- dip(getContext(),48)+ dip(getContext(),15), width- dip(getContext(),60)+dip(getContext(),40), height- dip(getContext(),33)-(height- dip(getContext(),48))*9/10, currentPaint);
			}
			if(pubdim==1)
			{
				// Slanted view back wall, spanning the back ends of boundaries 0 to pubunder and
				// rows 0 to 9. A back-wall row j sits at baseline - round(6.66u) +
				// round(13.32u*j/10) - h*j/10, where u is the vertical slant unit.
				canvas.drawRect(dip(getContext(),40)+(width- dip(getContext(),60))*0/pubunder-(0/pubunder-8)*widthPerUnit, height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*0/10)-(height- dip(getContext(),48))*0/10, dip(getContext(),40)+(width- dip(getContext(),60))*pubunder/pubunder-(pubunder*16/pubunder-8)*widthPerUnit, height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*9/10)-(height- dip(getContext(),48))*9/10, currentPaint);
			}
			currentPaint.setColor(Color.argb(255, 100,0,0));			
			if(pubdim==1)
			{				
				Path path1 = new Path();
				path1.moveTo(dip(getContext(),40),height- dip(getContext(),33)-(height- dip(getContext(),48))*9/10);
				path1.lineTo(dip(getContext(),40),height- dip(getContext(),48)+ dip(getContext(),15));
				path1.lineTo(dip(getContext(),40)+(width- dip(getContext(),60))*0/pubunder-(0/pubunder-8)*widthPerUnit, height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*0/10)-(height- dip(getContext(),48))*0/10);
				path1.lineTo(dip(getContext(),40)+(width- dip(getContext(),60))*0/pubunder-(0/pubunder-8)*widthPerUnit,height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*9/10)-(height- dip(getContext(),48))*9/10);
				path1.close();
				path1.reset();
				path1.moveTo(dip(getContext(),40),height- dip(getContext(),48)+ dip(getContext(),15));
				path1.lineTo(dip(getContext(),40)+(width- dip(getContext(),60))*0/pubunder-(0/pubunder-8)*widthPerUnit, height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*0/10)-(height- dip(getContext(),48))*0/10);
				path1.lineTo(dip(getContext(),40)+((width- dip(getContext(),60))-(pubunder*16/pubunder-8)*widthPerUnit), height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*0/10)-(height- dip(getContext(),48))*0/10);
				path1.lineTo(dip(getContext(),40)+(width- dip(getContext(),60)), height- dip(getContext(),33));
				path1.close();	
				// Translucent green for the band shapes that follow.
				currentPaint.setColor(Color.argb(70, 0,255,0));
				path1.reset();
				path1.moveTo(dip(getContext(),40), (float)(height- dip(getContext(),48)+ dip(getContext(),15)-(height- dip(getContext(),48))*(pubhminb*9)/1000));
				path1.lineTo(dip(getContext(),40), (float)(height- dip(getContext(),48)+ dip(getContext(),15)-(height- dip(getContext(),48))*(pubhmaxb*9)/1000));
				path1.lineTo(dip(getContext(),40)-(-8)*widthPerUnit, (float)(height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*(pubhmaxb*9)/1000)-(height- dip(getContext(),48))*(pubhmaxb*9)/1000));
				path1.lineTo(dip(getContext(),40)-(-8)*widthPerUnit, (float)(height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*(pubhminb*9)/1000)-(height- dip(getContext(),48))*(pubhminb*9)/1000));
				path1.close();
				// Each band shape uses this same four-part gate. With the first initdiagram
				// overload all bounds are 0, so pubhmaxb>0 fails and no band appears.
				if(pubvminb<1 && pubhminb<100 && pubhmaxb>0 && pubvmaxb>0)
				{
					// The band reaches the left wall only when its column range starts at the left
					// axis, so the wall strip is drawn just then.
					if(pubvminb==0)
					{
						canvas.drawPath(path1, currentPaint);
					}
				}
				// Floor part of the band, spanning columns vminb to vmaxb from the front baseline
				// to the slanted back edge.
				path1.reset();
				path1.moveTo((float) ((double)dip(getContext(),40)+(width- dip(getContext(),60))*pubvminb), height- dip(getContext(),48)+ dip(getContext(),15));
				path1.lineTo((float) ((double)dip(getContext(),40)+(width- dip(getContext(),60))*pubvminb-(pubvminb*16-8)*widthPerUnit), height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*0/10)-(height- dip(getContext(),48))*0/10);
				path1.lineTo((float) ((double)dip(getContext(),40)+(width- dip(getContext(),60))*pubvmaxb-(pubvmaxb*16-8)*widthPerUnit), height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*0/10)-(height- dip(getContext(),48))*0/10);
				path1.lineTo((float) ((double)dip(getContext(),40)+(width- dip(getContext(),60))*pubvmaxb), height- dip(getContext(),33));		
				path1.close();
				if(pubvminb<1 && pubhminb<100 && pubhmaxb>0 && pubvmaxb>0)
				{
					// The floor strip belongs to the band only when its value range starts at the
					// baseline.
					if(pubhminb==0)
					{
						canvas.drawPath(path1, currentPaint);
					}
				}
			}
			currentPaint.setStyle(Paint.Style.STROKE);
			currentPaint.setColor(Color.argb(225, 71,166,255));			
			if(pubdim==1)
			{
				// One floor line per column boundary, pubunder+1 in all, each running from its
				// slanted back end down to the front baseline.
				for(int i=0;i<pubunder+1;i++)
				{
					currentPaint.setColor(Color.argb(225, 71,166,255));
					canvas.drawLine(dip(getContext(),40)+(width- dip(getContext(),60))*i/pubunder-(i*16/pubunder-8)*widthPerUnit, height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33), dip(getContext(),40)+(width- dip(getContext(),60))*i/pubunder, height- dip(getContext(),33), currentPaint);				 
				}
				// Ten lines on the left wall, each linking a front row height at the left axis to
				// its slanted row on the back wall 8 units to the right.
				for(int i=0;i<10;i++)
				{  
					currentPaint.setColor(Color.argb(225, 71,166,255));
					canvas.drawLine(dip(getContext(),40), height- dip(getContext(),33)-(height- dip(getContext(),48))*i/10, dip(getContext(),40)+8*widthPerUnit, height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*i/10)-(height- dip(getContext(),48))*i/10, currentPaint);				 
				}
				// Back-wall grid: each cell is filled blue and then overdrawn in white.
				for(int j=0;j<9;j++)
				{
					for(int i=0;i<pubunder;i++)							
					{
					currentPaint.setStyle(Paint.Style.FILL);
					currentPaint.setColor(Color.rgb(71, 166, 255));
					canvas.drawRect(dip(getContext(),40)+(width- dip(getContext(),60))*i/pubunder-(i*16/pubunder-8)*widthPerUnit, height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*j/10)-(height- dip(getContext(),48))*j/10, dip(getContext(),40)+(width- dip(getContext(),60))*(i+1)/pubunder-((i+1)*16/pubunder-8)*widthPerUnit, height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*(j+1)/10)-(height- dip(getContext(),48))*(j+1)/10, currentPaint);				 
					
					currentPaint.setStyle(Paint.Style.FILL);
					currentPaint.setColor(Color.argb(255, 255,255,255));
					// The white rectangle is inset by 1 px on each side, so a 1 px blue border is
					// left around each cell, and adjoining borders form the grid lines.
					canvas.drawRect(dip(getContext(),40)+1+(width- dip(getContext(),60))*i/pubunder-(i*16/pubunder-8)*widthPerUnit, height- dip(getContext(),33)-1-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*j/10)-(height- dip(getContext(),48))*j/10, dip(getContext(),40)-1+(width- dip(getContext(),60))*(i+1)/pubunder-((i+1)*16/pubunder-8)*widthPerUnit, height- dip(getContext(),33)+1-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*(j+1)/10)-(height- dip(getContext(),48))*(j+1)/10, currentPaint);
					}
				}
				currentPaint.setColor(Color.argb(70, 0,255,0));
				// Back-wall part of the band, mapped through the same slanted column and row
				// formulas, with the corners cut to whole pixels.
				if(pubvminb<1 && pubhminb<100 && pubhmaxb>0 && pubvmaxb>0)
				{					
					if(pubdim==1) //Boxen/Fläche
					{										   
						canvas.drawRect((int)(dip(getContext(),40)+(width- dip(getContext(),60))*pubvminb-(pubvminb*16-8)*widthPerUnit),
								(int)(height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*(pubhminb*9)/1000)-(height- dip(getContext(),48))*(pubhminb*9)/1000), 
								(int)(dip(getContext(),40)+(width- dip(getContext(),60))*pubvmaxb-(pubvmaxb*16-8)*widthPerUnit),
								(int)(height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*(pubhmaxb*9)/1000-(height- dip(getContext(),48))*(pubhmaxb*9)/1000)),								
								currentPaint);
					}
				}
				// Slanted view bars: for each positive value this loop draws the top face, left
				// side and right side, each filled and then outlined in a shade 50 lighter. The
				// front face comes later from the loop shared with the flat view, so it lies over
				// them.
				for (int i=0; i<pubunder; i++)
				 {
					if(pubdata[i]>0)
					{					
						Path pathBars = new Path();
					    currentPaint.setStyle(Paint.Style.FILL);
						currentPaint.setColor(Color.argb(200, i*7*16/pubunder+colorR, i*7*16/pubunder+colorG, i*7*16/pubunder+colorB));
						// The top face starts at the bar's front-left corner: the column start
						// plus an inset of width/250*(150/(pubunder*pubunder)) plus one horizontal
						// unit. The 150/(pubunder*pubunder) part is integer division, so it is 9
						// with 4 columns and 0 from 13 columns on.
						pathBars.moveTo(dip(getContext(),40)+width/250*(150/(pubunder*pubunder))+widthPerUnit+(width- dip(getContext(),60))*i/pubunder, height- dip(getContext(),48)+ dip(getContext(),15)-(height- dip(getContext(),48))*(pubdata[i]*9)/1000);
					    
					    pathBars.lineTo(dip(getContext(),40)+width/250*(150/(pubunder*pubunder))+widthPerUnit+(width- dip(getContext(),60))*i/pubunder-(i*16/pubunder-8)*widthPerUnit, height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*(pubdata[i]*9)/1000)-(height- dip(getContext(),48))*(pubdata[i]*9)/1000);				 
						
						pathBars.lineTo(dip(getContext(),40)-width/250*(150/(pubunder*pubunder))-widthPerUnit+(width- dip(getContext(),60))*(i+1)/pubunder-((i+1)*16/pubunder-8)*widthPerUnit, height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*(pubdata[i]*9)/1000)-(height- dip(getContext(),48))*(pubdata[i]*9)/1000);				 
						
						pathBars.lineTo(dip(getContext(),40)-width/250*(150/(pubunder*pubunder))-widthPerUnit+(width- dip(getContext(),60))*(i+1)/pubunder, height- dip(getContext(),48)+ dip(getContext(),15)-(height- dip(getContext(),48))*(pubdata[i]*9)/1000);
						pathBars.close();					    
						canvas.drawPath(pathBars, currentPaint);
						currentPaint.setColor(Color.argb(200, 50+i*7*16/pubunder+colorR, 50+i*7*16/pubunder+colorG, 50+i*7*16/pubunder+colorB));	
					    currentPaint.setStyle(Paint.Style.STROKE);
					    canvas.drawPath(pathBars, currentPaint);
	
					    // Left side face: from the front top edge back to the slanted edge, then
					    // down to the back floor line at row 0.
					    Path pathBars2 = new Path();
					    currentPaint.setStyle(Paint.Style.FILL);
						currentPaint.setColor(Color.argb(200, 0+i*7*16/pubunder+colorR, i*7*16/pubunder+colorG, i*7*16/pubunder+colorB));	
					    pathBars2.moveTo(dip(getContext(),40)+width/250*(150/(pubunder*pubunder))+widthPerUnit+(width- dip(getContext(),60))*i/pubunder, height- dip(getContext(),48)+ dip(getContext(),15)-(height- dip(getContext(),48))*(pubdata[i]*9)/1000);
					    pathBars2.lineTo(dip(getContext(),40)+width/250*(150/(pubunder*pubunder))+widthPerUnit+(width- dip(getContext(),60))*i/pubunder-(i*16/pubunder-8)*widthPerUnit, height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*(pubdata[i]*9)/1000)-(height- dip(getContext(),48))*(pubdata[i]*9)/1000);				 
						// dip(15)+(height-dip(48)) is the same height-33 dp baseline, here lifted
						// by the slant to reach the back floor edge.
						pathBars2.lineTo(dip(getContext(),40)+width/250*(150/(pubunder*pubunder))+widthPerUnit+(width- dip(getContext(),60))*i/pubunder-(i*16/pubunder-8)*widthPerUnit, dip(getContext(),15)-Math.round(2*heightPerUnit*3.33)+(height- dip(getContext(),48)));				 
						pathBars2.lineTo(dip(getContext(),40)+width/250*(150/(pubunder*pubunder))+widthPerUnit+(width- dip(getContext(),60))*i/pubunder, height- dip(getContext(),48)+ dip(getContext(),15));
						pathBars2.close();	
						canvas.drawPath(pathBars2, currentPaint);
						currentPaint.setColor(Color.argb(200, 50+i*7*16/pubunder+colorR, 50+i*7*16/pubunder+colorG, 50+i*7*16/pubunder+colorB));	
					    currentPaint.setStyle(Paint.Style.STROKE);
					    canvas.drawPath(pathBars2, currentPaint);
					   
					    // The right side face reuses pathBars after reset and mirrors the left
					    // face on boundary i+1, with the inset subtracted instead of added.
					    currentPaint.setStyle(Paint.Style.FILL);
						currentPaint.setColor(Color.argb(200, i*7*16/pubunder+colorR, i*7*16/pubunder+colorG, i*7*16/pubunder+colorB));	
					    pathBars.reset();						
					    pathBars.moveTo(dip(getContext(),40)-width/250*(150/(pubunder*pubunder))-widthPerUnit+(width- dip(getContext(),60))*(i+1)/pubunder, height- dip(getContext(),48)+ dip(getContext(),15)-(height- dip(getContext(),48))*(pubdata[i]*9)/1000);
					    pathBars.lineTo(dip(getContext(),40)-width/250*(150/(pubunder*pubunder))-widthPerUnit+(width- dip(getContext(),60))*(i+1)/pubunder-((i+1)*16/pubunder-8)*widthPerUnit, height- dip(getContext(),33)-Math.round(2*heightPerUnit*3.33)+Math.round(2*heightPerUnit*6.66*(pubdata[i]*9)/1000)-(height- dip(getContext(),48))*(pubdata[i]*9)/1000);				 
					    pathBars.lineTo(dip(getContext(),40)-width/250*(150/(pubunder*pubunder))-widthPerUnit+(width- dip(getContext(),60))*(i+1)/pubunder-((i+1)*16/pubunder-8)*widthPerUnit, dip(getContext(),15)-Math.round(2*heightPerUnit*3.33)+(height- dip(getContext(),48)));				 
					    pathBars.lineTo(dip(getContext(),40)-width/250*(150/(pubunder*pubunder))-widthPerUnit+(width- dip(getContext(),60))*(i+1)/pubunder, height- dip(getContext(),48)+ dip(getContext(),15));
					    pathBars.close();						
						canvas.drawPath(pathBars, currentPaint);
						currentPaint.setColor(Color.argb(200, 50+i*7*16/pubunder+colorR, 50+i*7*16/pubunder+colorG, 50+i*7*16/pubunder+colorB));	
					    currentPaint.setStyle(Paint.Style.STROKE);
					    canvas.drawPath(pathBars, currentPaint);
					}
				 }
			}
			// Flat grid: the same blue-then-white inset cells as the slanted back wall, but on
			// straight column and row lines.
			if(pubdim==0) //Raster
			{
				for(int j=0;j<9;j++)
				{
					for(int i=0;i<pubunder;i++)							
					{
					currentPaint.setStyle(Paint.Style.FILL);
					currentPaint.setColor(Color.rgb(71, 166, 255));
					canvas.drawRect(dip(getContext(),40)+(width- dip(getContext(),60))*i/pubunder, height- dip(getContext(),33)-(height- dip(getContext(),48))*j/10, dip(getContext(),40)+(width- dip(getContext(),60))*(i+1)/pubunder, height- dip(getContext(),33)-(height- dip(getContext(),48))*(j+1)/10, currentPaint);
					currentPaint.setStyle(Paint.Style.FILL);
					currentPaint.setColor(Color.WHITE);
					canvas.drawRect(dip(getContext(),40)+1+(width- dip(getContext(),60))*i/pubunder, height- dip(getContext(),33)-1-(height- dip(getContext(),48))*j/10, dip(getContext(),40)-1+(width- dip(getContext(),60))*(i+1)/pubunder, height- dip(getContext(),33)+1-(height- dip(getContext(),48))*(j+1)/10, currentPaint);
					}
				}
			}
			// Flat view band: a single rectangle from column fraction vminb to vmaxb and from
			// value hminb to hmaxb, beneath the bars drawn next.
			if(pubvminb<1 && pubhminb<100 && pubhmaxb>0 && pubvmaxb>0 && pubdim==0)
			{						
				currentPaint.setColor(Color.argb(70, 0,255,0));
				canvas.drawRect((int)(dip(getContext(),40)+pubvminb*(width- dip(getContext(),60))), 
						(int)(height- dip(getContext(),48)+ dip(getContext(),15)-(height- dip(getContext(),48))*(pubhminb*9)/1000), 
						(int)(dip(getContext(),40)+pubvmaxb*(width- dip(getContext(),60))),
						(int)(height- dip(getContext(),48)+ dip(getContext(),15)-(height- dip(getContext(),48))*(pubhmaxb*9)/1000), 							
						currentPaint);
			}
			//Balken
			for (int i=0; i<pubunder; i++)
			 {
				// Front face of each bar, in both views, rising from the baseline by
				// h*value*9/1000; for example, h of 400 px and a value of 50 give 180 px. It is
				// filled at alpha 230 and then outlined 50 lighter, with the same horizontal inset
				// as the slanted faces so they line up.
				if(pubdata[i]>0)
				{					
				    currentPaint.setStyle(Paint.Style.FILL);
					currentPaint.setColor(Color.argb(230, i*7*16/pubunder+colorR, i*7*16/pubunder+colorG, i*7*16/pubunder+colorB));	
					canvas.drawRect(dip(getContext(),40)+width/250*(150/(pubunder*pubunder))+(width- dip(getContext(),60))*i/pubunder+widthPerUnit, 
							height- dip(getContext(),48)+ dip(getContext(),15),  
							dip(getContext(),40)-width/250*(150/(pubunder*pubunder))+(width- dip(getContext(),60))*(i+1)/pubunder-widthPerUnit,
							height- dip(getContext(),48)+ dip(getContext(),15)-(height- dip(getContext(),48))*(pubdata[i]*9)/1000, currentPaint);
					currentPaint.setStyle(Paint.Style.STROKE);				
					currentPaint.setColor(Color.argb(230, 50+i*7*16/pubunder+colorR, 50+i*7*16/pubunder+colorG, 50+i*7*16/pubunder+colorB));						    
					canvas.drawRect(dip(getContext(),40)+width/250*(150/(pubunder*pubunder))+(width- dip(getContext(),60))*i/pubunder+widthPerUnit, 
							height- dip(getContext(),48)+ dip(getContext(),15),  
							dip(getContext(),40)-width/250*(150/(pubunder*pubunder))+(width- dip(getContext(),60))*(i+1)/pubunder-widthPerUnit,
							height- dip(getContext(),48)+ dip(getContext(),15)-(height- dip(getContext(),48))*(pubdata[i]*9)/1000, currentPaint);
				}
			 }
			//Achsen
			currentPaint.setColor(Color.argb(225, 71,166,255));
			// Baseline across the whole plot width.
			canvas.drawLine(dip(getContext(),40), height- dip(getContext(),48)+ dip(getContext(),15), width- dip(getContext(),60)+dip(getContext(),40), height- dip(getContext(),48)+ dip(getContext(),15), currentPaint);
							
			// Left axis from the baseline up to the top grid line.
			canvas.drawLine(dip(getContext(),40), height- dip(getContext(),48)+ dip(getContext(),15), dip(getContext(),40), height- dip(getContext(),33)-(height- dip(getContext(),48))*9/10, currentPaint);
			
			// Column boundary ticks, pubunder+1 of them, each 10 px (not dp) long below the
			// baseline.
			for(int i=0;i<pubunder+1;i++) //unten
			{
				canvas.drawLine(Math.round(dip(getContext(),40)+(width- dip(getContext(),60))*i/pubunder), 
						(height- dip(getContext(),33))*10/10, 
						Math.round(dip(getContext(),40)+(width- dip(getContext(),60))*i/pubunder), 
						(((height- dip(getContext(),33))*10/10)+10), currentPaint);		
			}
			// Ten ticks 4 dp long to the left of the axis, one per grid line from the baseline up.
			for(int i=0;i<10;i++)
			{  //links
				canvas.drawLine(dip(getContext(),40), height- dip(getContext(),33)-(height- dip(getContext(),48))*i/10, dip(getContext(),36), height- dip(getContext(),33)-(height- dip(getContext(),48))*i/10, currentPaint);				 
			}
			DecimalFormat intFormat = new DecimalFormat("@@@");  
			// Two label lines per column, centred at (i+0.5)/pubunder of the plot width and placed
			// 15 dp and 28 dp below the baseline.
			for(int i=0;i<pubunder;i++)
			{
				currentPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				currentPaint.setTextSize(dip(getContext(),10));
				currentPaint.setStyle(Paint.Style.FILL);
				currentPaint.setColor(Color.argb(225, 71,166,255));
				canvas.drawText(pubbezx[i], Math.round(dip(getContext(),40)+(width- dip(getContext(),60))*(i+0.5)/pubunder)-currentPaint.measureText(pubbezx[i])/2, (height- dip(getContext(),33))*10/10+ dip(getContext(),15), currentPaint);
				canvas.drawText(pubbezx2[i], Math.round(dip(getContext(),40)+(width- dip(getContext(),60))*(i+0.5)/pubunder)-currentPaint.measureText(pubbezx2[i])/2, (height- dip(getContext(),33))*10/10+ dip(getContext(),28), currentPaint);
			}
			for(int i=0;i<10;i++)
			{
				currentPaint.setTextSize(dip(getContext(),10));
				currentPaint.setStyle(Paint.Style.FILL);
				currentPaint.setColor(Color.argb(225, 71,166,255));
				// Row labels are centred on x = 26 dp, each 5 dp below its grid line. Entry 0
				// pairs with the top line and entry 9 with the baseline.
				canvas.drawText(pubbezy[i], dip(getContext(),26)-currentPaint.measureText(pubbezy[i])/2, dip(getContext(),20)+(height- dip(getContext(),48))*(i+1)/10, currentPaint);
			}
		}
		// The title keeps the paint's last colour and style: the blue fill from the labels when a
		// chart was drawn, otherwise the grey stroke set at the top of onDraw.
		currentPaint.setTextSize(dip(getContext(),12));
		// Centres the title over the plot area, 26 dp from the top.
		canvas.drawText(pubbez,dip(getContext(),40)+(width- dip(getContext(),60)-currentPaint.measureText(String.valueOf(pubbez)))/2, dip(getContext(),26), currentPaint);
		// save and restore bracket the rotation so that nothing drawn afterwards is turned.
		canvas.save();
		// Rotating -90 degrees about the text's own start point makes it run upward. Starting at
		// (textWidth+height)/2 and rising by textWidth leaves it centred on height/2.
		canvas.rotate(-90, dip(getContext(),13), (currentPaint.measureText(pubx)+height)/2);
		canvas.drawText(pubx,dip(getContext(),13), (currentPaint.measureText(pubx)+height)/2, currentPaint);
		canvas.restore();
	}

	/**
	 * Stores the chart inputs with no band: all four band bounds become 0, which fails the band
	 * gate in onDraw. The arrays are kept by reference, not copied. Neither overload calls
	 * invalidate(), so a view already on screen shows the new values only at its next redraw.
	 */
	public void initdiagram(int[] data, int under, String[] bezx, String[] bezx2, String[] bezy, String bez, String x, int dim, int color, int per)
	{
		this.pubdata=data;
		this.pubbezx=bezx;
		this.pubbezx2=bezx2;
		this.pubbezy=bezy;
		this.pubbez=bez;
		this.pubx=x;
		this.pubunder=under;
		this.pubdim=dim;
		this.pubcolor=color;
		this.pubper=per;
		this.pubhmaxb=0;
		this.pubvmaxb=0;
		this.pubhminb=0;
		this.pubvminb=0;
	}
	/**
	 * Stores the same inputs as the overload above plus the band: vminb and vmaxb as fractions of
	 * the plot width, hminb and hmaxb on the pubdata scale. onDraw draws the band only when
	 * vminb<1, hminb<100 and both maxima are above 0.
	 */
	public void initdiagram(int[] data, int under, String[] bezx, String[] bezx2, String[] bezy, String bez, String x, int dim, int color, int per, double vmaxb, double vminb, double hmaxb, double hminb)
	{
		this.pubdata=data;
		this.pubbezx=bezx;
		this.pubbezx2=bezx2;
		this.pubbezy=bezy;
		this.pubbez=bez;
		this.pubx=x;
		this.pubunder=under;
		this.pubdim=dim;
		this.pubcolor=color;
		this.pubper=per;
		this.pubhmaxb=hmaxb;
		this.pubvmaxb=vmaxb;
		this.pubhminb=hminb;
		this.pubvminb=vminb;
	}

}
