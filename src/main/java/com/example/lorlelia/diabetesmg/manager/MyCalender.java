/*
 * Draws a grid of bevelled cells numbered from 1 on top of the ImageView's own image, and maps
 * touch points back to those cell numbers. A caller hands over per-cell value arrays, flags,
 * labels and grid geometry through initdiagram, and onDraw then paints every eligible cell on a
 * pitch of 1.5 units. A horizontal unit is the view width divided by columnWeight, and a vertical
 * unit is the height divided by rowWeight. onDraw also caches the view size, which getday reuses
 * so that hit testing matches the last drawn layout. Nothing beyond the base image is drawn until
 * maxValue is above zero.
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

import com.lorlelia.blutdruckneulight.manager.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MyCalender extends ImageView {
    /**
     * Overwritten at the start of every onDraw and read by getday, so before the first draw both
     * are 0 and no point hits a cell.
     */
    float height=0;
    float width=0;
    /**
     * Indexed by the 1-based cell number columns*v+h+1, so index 0 is never read and each array
     * must be longer than the largest number drawn.
     */
    int[] data;
    int[] dataMax;
    int[] dataMin;
    /**
     * A flag of 1 draws the light palette plus three values, and 0 draws the darker palette
     * without values; any other flag leaves whatever colour the previous drawing step set.
     */
    int[] flags;
    String heading;
    String subheading;
    /**
     * Only cells numbered below this are drawn and hit-tested, so 32 gives cells 1 to 31; the
     * value 13 switches the header text to month names.
     */
    int maxValue;
    int columns=0;
    /**
     * Cell h spans units h*1.5+0.3 to h*1.5+1.7 across; with columnWeight 10.5 and width 1050 px a
     * unit is 100 px, so cell 0 covers x 30 to 170 and cell 1 covers 180 to 320, leaving 10 px
     * gaps.
     */
    double columnWeight=0;
    int rows=0;
    double rowWeight=0;
    /**
     * Cell drawn with placeholder text and a legend to its right, even when its number is not
     * below maxValue; 0 matches no cell, since numbering starts at 1.
     */
    int selected=0;
    /**
     * One Paint is shared by all cells and steps, so style and text size carry over from one draw
     * call to the next unless reset.
     */
    private Paint currentPaint=new Paint();

    public MyCalender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 1.5, dip(ctx, 11) is
     * (int)(16.5 + 0.5) = 17.
     */
    public static int dip(Context context, int value) {
        float d = context.getResources().getDisplayMetrics().density;
        return (int) (value * d + 0.5f);
    }

    @Override
    protected void onDraw(Canvas c) {
        height=getHeight();
        width=getWidth();
        super.onDraw(c);
        currentPaint.setAntiAlias(true);
        // maxValue stays 0 until initdiagram runs, which also keeps the null arrays from being
        // read.
        if(maxValue>0){
            currentPaint.setStyle(Paint.Style.FILL);
            currentPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Outer loop over columns, inner over rows; the number columns*v+h+1 runs left to
            // right along a row, so with 7 columns the first cell of the second row is 8.
            for(int h=0;h<columns;h++) {
                for (int v = 0; v < rows; v++) {
                    if(columns*v+h+1<maxValue||columns*v+h+1==selected) {
                        if (flags[columns*v+h+1] == 1) {
                            currentPaint.setColor(Color.argb(150, 200, 200, 200));
                        }
                        if (flags[columns*v+h+1] == 0) {
                            currentPaint.setColor(Color.argb(150, 155, 155, 155));
                        }
                        // The face rectangle is inset by width/50 on all four sides (width/50 is
                        // used vertically too), drawn first translucent and then opaque with the
                        // same bounds.
                        c.drawRect( (float)(Math.round((width / columnWeight) * (h * 1.5 + 0.3) + width / 50)), (float)(Math.round((height / rowWeight) * (v * 1.5 + 0.3) + width / 50)), (float)(Math.round((width / columnWeight) * (h * 1.5 + 1.7)) - width / 50), (float)(Math.round((height / rowWeight) * (v * 1.5 + 1.7) - width / 50)), currentPaint);
                        if (flags[columns*v+h+1] == 1) {
                            currentPaint.setColor(Color.argb(255, 200, 200, 200));
                        }
                        if (flags[columns*v+h+1] == 0) {
                            currentPaint.setColor(Color.argb(255, 155, 155, 155));
                        }
                        c.drawRect((float)(Math.round((width / columnWeight) * (h * 1.5 + 0.3) + width / 50)), (float)(Math.round((height / rowWeight) * (v * 1.5 + 0.3) + width / 50)), (float)(Math.round((width / columnWeight) * (h * 1.5 + 1.7)) - width / 50), (float)(Math.round((height / rowWeight) * (v * 1.5 + 1.7) - width / 50)), currentPaint);
                        // Left bevel: a quad from the face's top-left corner out to the cell's
                        // top-left, down the outer edge, and back in to the face's bottom-left.
                        Path p = new Path();
                        if (flags[columns*v+h+1] == 1) {
                            currentPaint.setColor(Color.argb(150, 155, 155, 155));
                        }
                        if (flags[columns*v+h+1] == 0) {
                            currentPaint.setColor(Color.argb(150, 100, 100, 100));
                        }
                        p.moveTo((float)(Math.round((width / columnWeight) * (h * 1.5 + 0.3) + width / 50)), Math.round((height / rowWeight) * (v * 1.5 + 0.3) + width / 50));
                        p.lineTo((float)(Math.round((width / columnWeight) * (h * 1.5 + 0.3))), Math.round((height / rowWeight) * (v * 1.5 + 0.3)));
                        p.lineTo((float)(Math.round((width / columnWeight) * (h * 1.5 + 0.3))), Math.round((height / rowWeight) * (v * 1.5 + 1.7)));
                        p.lineTo(Math.round((width / columnWeight) * (h * 1.5 + 0.3) + width / 50), (float)(Math.round((height / rowWeight) * (v * 1.5 + 1.7) - width / 50)));
                        p.close();
                        c.drawPath(p, currentPaint);
                        if (flags[columns*v+h+1] == 1) {
                            currentPaint.setColor(Color.argb(255, 155, 155, 155));
                        }
                        if (flags[columns*v+h+1] == 0) {
                            currentPaint.setColor(Color.argb(255, 100, 100, 100));
                        }
                        // The outline pass needs STROKE, and FILL is restored at once because the
                        // next shape is expected to be filled.
                        currentPaint.setStyle(Paint.Style.STROKE);
                        c.drawPath(p, currentPaint);
                        currentPaint.setStyle(Paint.Style.FILL);
                        // The Path is emptied so the next bevel starts from scratch instead of
                        // adding to the left one.
                        p.reset();
                        if (flags[columns*v+h+1] == 1) {
                            currentPaint.setColor(Color.argb(150, 155, 155, 155));
                        }
                        if (flags[columns*v+h+1] == 0) {
                            currentPaint.setColor(Color.argb(150, 100, 100, 100));
                        }
                        // Right bevel mirrors the left one along the outer edge at 1.7 units.
                        p.moveTo((float)(Math.round((width / columnWeight) * (h * 1.5 + 1.7) - width / 50)), Math.round((height / rowWeight) * (v * 1.5 + 0.3) + width / 50));
                        p.lineTo((float)(Math.round((width / columnWeight) * (h * 1.5 + 1.7))), Math.round((height / rowWeight) * (v * 1.5 + 0.3)));
                        p.lineTo((float)(Math.round((width / columnWeight) * (h * 1.5 + 1.7))), Math.round((height / rowWeight) * (v * 1.5 + 1.7)));
                        p.lineTo((float)(Math.round((width / columnWeight) * (h * 1.5 + 1.7) - width / 50)), Math.round((height / rowWeight) * (v * 1.5 + 1.7) - width / 50));
                        p.close();
                        c.drawPath(p, currentPaint);
                        if (flags[columns*v+h+1] == 1) {
                            currentPaint.setColor(Color.argb(255, 155, 155, 155));
                        }
                        if (flags[columns*v+h+1] == 0) {
                            currentPaint.setColor(Color.argb(255, 100, 100, 100));
                        }
                        currentPaint.setStyle(Paint.Style.STROKE);
                        c.drawPath(p, currentPaint);
                        currentPaint.setStyle(Paint.Style.FILL);
                        p.reset();
                        if (flags[columns*v+h+1] == 1) {
                            currentPaint.setColor(Color.argb(150, 185, 185, 185));
                        }
                        if (flags[columns*v+h+1] == 0) {
                            currentPaint.setColor(Color.argb(150, 130, 130, 130));
                        }
                        // Top bevel joins the outer top edge to the face's top edge; the code
                        // draws no bottom bevel.
                        p.moveTo((float)(Math.round((width / columnWeight) * (h * 1.5 + 1.7) - width / 50)), Math.round((height / rowWeight) * (v * 1.5 + 0.3) + width / 50));
                        p.lineTo((float)(Math.round((width / columnWeight) * (h * 1.5 + 1.7))), Math.round((height / rowWeight) * (v * 1.5 + 0.3)));
                        p.lineTo((float)(Math.round((width / columnWeight) * (h * 1.5 + 0.3))), Math.round((height / rowWeight) * (v * 1.5 + 0.3)));
                        p.lineTo(Math.round((width / columnWeight) * (h * 1.5 + 0.3) + width / 50), (float)(Math.round((height / rowWeight) * (v * 1.5 + 0.3) + width / 50)));
                        p.close();
                        c.drawPath(p, currentPaint);
                        if (flags[columns*v+h+1] == 1) {
                            currentPaint.setColor(Color.argb(255, 155, 155, 155));
                        }
                        if (flags[columns*v+h+1] == 0) {
                            currentPaint.setColor(Color.argb(255, 100, 100, 100));
                        }
                        currentPaint.setStyle(Paint.Style.STROKE);
                        c.drawPath(p, currentPaint);
                        currentPaint.setStyle(Paint.Style.FILL);
                        if (flags[columns*v+h+1] == 1) {
                            currentPaint.setColor(Color.argb(180, 255, 255, 255));
                        }
                        if (flags[columns*v+h+1] == 0) {
                            currentPaint.setColor(Color.argb(180, 200, 200, 200));
                        }
                        // Translucent layer over the whole cell, bevels included, in white for
                        // flag 1 or light grey for flag 0.
                        c.drawRect(Math.round((width / columnWeight) * (h * 1.5 + 0.3)), Math.round((height / rowWeight) * (v * 1.5 + 0.3)), Math.round((width / columnWeight) * (h * 1.5 + 1.7)), Math.round((height / rowWeight) * (v * 1.5 + 1.7)), currentPaint);

                        currentPaint.setColor(Color.argb(255, 71, 166, 255));
                        // Blue header band from 0.3 to 0.8 units down, inset by 1 dp so a sliver
                        // of the cell shows around it.
                        c.drawRect(dip(getContext(), 1) + Math.round((width / columnWeight) * (h * 1.5 + 0.3)), dip(getContext(), 1) + Math.round((height / rowWeight) * (v * 1.5 + 0.3)), -dip(getContext(), 1) + Math.round((width / columnWeight) * (h * 1.5 + 1.7)), -dip(getContext(), 1) + Math.round((height / rowWeight) * (v * 1.5 + 0.8)), currentPaint);
                        currentPaint.setColor(Color.argb(255, 255, 255, 255));
                        currentPaint.setTextSize(dip(getContext(), 11));
                        if(columns*v+h+1==selected) {
                            // Text is centred on unit h*1.5+1, the middle of the 0.3 to 1.7 span,
                            // by subtracting half its measured width; the baseline sits at 0.7
                            // units inside the header band.
                            c.drawText("XX", -currentPaint.measureText("XX") / 2 + Math.round((width / columnWeight) * (h * 1.5 + 1)), Math.round((height / rowWeight) * (v * 1.5 + 0.7)), currentPaint);
                        }else if(maxValue==13){
                            // Cell n maps to Calendar month n-1, so cell 1 shows January's short
                            // name in the default locale.
                            SimpleDateFormat month_date = new SimpleDateFormat("MMM");
                            Calendar cal = Calendar.getInstance();
                            // Day 1 is set before the month so the lenient Calendar cannot roll
                            // over; on the 31st, setting February directly would yield March.
                            cal.set(Calendar.DAY_OF_MONTH, 1);
                            cal.set(Calendar.MONTH, (columns*v+h+1)-1);
                            String month_name = month_date.format(cal.getTime());
                            c.drawText(month_name, -currentPaint.measureText(month_name) / 2 + Math.round((width / columnWeight) * (h * 1.5 + 1)), Math.round((height / rowWeight) * (v * 1.5 + 0.7)), currentPaint);
                        }else{
                            c.drawText(String.valueOf(columns*v+h+1), -currentPaint.measureText(String.valueOf(columns*v+h+1)) / 2 + Math.round((width / columnWeight) * (h * 1.5 + 1)), Math.round((height / rowWeight) * (v * 1.5 + 0.7)), currentPaint);
                        }
                        currentPaint.setTextSize(dip(getContext(), 16));
                        currentPaint.setColor(Color.argb(255, 30, 30, 30));
                        // Values are stacked as dataMax, dataMin and data at baselines 1.1, 1.35
                        // and 1.6 units, with "X" replacing each for the selected cell.
                        if (flags[columns*v+h+1]== 1) {
                            if(columns*v+h+1==selected) {
                                c.drawText("X", -currentPaint.measureText("X") / 2 + Math.round((width / columnWeight) * (h * 1.5 + 1)), Math.round((height / rowWeight) * (v * 1.5 + 1.1)), currentPaint);
                            }else{
                                c.drawText(String.valueOf(dataMax[columns*v+h+1]), -currentPaint.measureText(String.valueOf(dataMax[columns*v+h+1])) / 2 + Math.round((width / columnWeight) * (h * 1.5 + 1)), Math.round((height / rowWeight) * (v * 1.5 + 1.1)), currentPaint);
                            }
                            if(columns*v+h+1==selected) {
                                c.drawText("X", -currentPaint.measureText("X") / 2 + Math.round((width / columnWeight) * (h * 1.5 + 1)), Math.round((height / rowWeight) * (v * 1.5 + 1.35)), currentPaint);
                            }else{
                                c.drawText(String.valueOf(dataMin[columns*v+h+1]), -currentPaint.measureText(String.valueOf(dataMin[columns*v+h+1])) / 2 + Math.round((width / columnWeight) * (h * 1.5 + 1)), Math.round((height / rowWeight) * (v * 1.5 + 1.35)), currentPaint);
                            }
                            if(columns*v+h+1==selected) {
                                c.drawText("X", -currentPaint.measureText("X") / 2 + Math.round((width / columnWeight) * (h * 1.5 + 1)), Math.round((height / rowWeight) * (v * 1.5 + 1.6)), currentPaint);
                            }else{
                                c.drawText(String.valueOf(data[columns*v+h+1]), -currentPaint.measureText(String.valueOf(data[columns*v+h+1])) / 2 + Math.round((width / columnWeight) * (h * 1.5 + 1)), Math.round((height / rowWeight) * (v * 1.5 + 1.6)), currentPaint);
                            }
                        }
                        // Legend for the selected cell: four lines from its right edge (1.7) to
                        // 2.4 units at the header and the three value heights, with a label at 2.4
                        // units set 6 dp below each line in 11 dp text.
                        if(columns*v+h+1==selected){
                            currentPaint.setColor(Color.argb(255, 33, 66, 99));
                            currentPaint.setTextSize(dip(getContext(), 11));
                            c.drawLine(Math.round((width / columnWeight) * (h * 1.5 + 1.7)), Math.round((height / rowWeight) * (v * 1.5 + 0.6)), Math.round((width / columnWeight) * (h * 1.5 + 2.4)), Math.round((height / rowWeight) * (v * 1.5 + 0.6)), currentPaint);
                            c.drawLine(Math.round((width / columnWeight) * (h * 1.5 + 1.7)), Math.round((height / rowWeight) * (v * 1.5 + 1)), Math.round((width / columnWeight) * (h * 1.5 + 2.4)), Math.round((height / rowWeight) * (v * 1.5 + 1)), currentPaint);
                            c.drawLine(Math.round((width / columnWeight) * (h * 1.5 + 1.7)), Math.round((height / rowWeight) * (v * 1.5 + 1.25)), Math.round((width / columnWeight) * (h * 1.5 + 2.4)), Math.round((height / rowWeight) * (v * 1.5 + 1.25)), currentPaint);
                            c.drawLine(Math.round((width / columnWeight) * (h * 1.5 + 1.7)), Math.round((height / rowWeight) * (v * 1.5 + 1.5)), Math.round((width / columnWeight) * (h * 1.5 + 2.4)), Math.round((height / rowWeight) * (v * 1.5 + 1.5)), currentPaint);
                            c.drawText(heading, Math.round((width / columnWeight) * (h * 1.5 + 2.4)), dip(getContext(), 6)+Math.round((height / rowWeight) * (v * 1.5 + 0.55)), currentPaint);
                            c.drawText(getResources().getString(R.string.maximalwert), Math.round((width / columnWeight) * (h * 1.5 + 2.4)), dip(getContext(), 6)+Math.round((height / rowWeight) * (v * 1.5 + 0.95)), currentPaint);
                            c.drawText(getResources().getString(R.string.minimalwert), Math.round((width / columnWeight) * (h * 1.5 + 2.4)), dip(getContext(), 6)+Math.round((height / rowWeight) * (v * 1.5 + 1.2)), currentPaint);
                            c.drawText(getResources().getString(R.string.mittelwert), Math.round((width / columnWeight) * (h * 1.5 + 2.4)), dip(getContext(), 6)+Math.round((height / rowWeight) * (v * 1.5 + 1.45)), currentPaint);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores references to the caller's arrays rather than copies, so later changes to them show
     * up on the next onDraw; it does not request a redraw itself.
     */
    public void initdiagram(int[] data,int[] dataMax,int[] dataMin,int[] flags,String heading,String subheading,int maxValue,int columns, double columnWeight,int rows, double rowWeight,int selected){
        this.data=data;
        this.dataMax=dataMax;
        this.dataMin=dataMin;
        this.flags=flags;
        this.heading=heading;
        this.subheading=subheading;
        this.maxValue=maxValue;
        this.columns=columns;
        this.columnWeight=columnWeight;
        this.rows=rows;
        this.rowWeight=rowWeight;
        this.selected=selected;
    }

    // returns the 1-based number of the cell under the given point, or 0 if none
    int getday(float x,float y){
        // Stays 0 when the point is in a gap between cells, outside the grid, or on a cell whose
        // number is not below maxValue.
        int touchy=0;

        for(int h=0;h<columns;h++) {
            for (int v = 0; v < rows; v++) {
                if (columns * v + h + 1 < maxValue) {
                    // Strict bounds on the full 0.3 to 1.7 cell box, bevels included; with unit
                    // 100 px, x = 200 in the first row falls in 180 to 320 and returns 2, while x
                    // = 175 lies in the gap and returns 0.
                    if (x > Math.round((width / columnWeight) * (h * 1.5 + 0.3)) && y > Math.round((height / rowWeight) * (v * 1.5 + 0.3)) && x < Math.round((width / columnWeight) * (h * 1.5 + 1.7)) && y < Math.round((height / rowWeight) * (v * 1.5 + 1.7))) {
                        touchy = h + 1 + columns * v;
                    }
                }
            }
        }
        return touchy;
    }
}
