package com.tuya.smart.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for a map renderer: a plain street grid centred on the chosen point, with the point
 * and the geofence circle (1000 m fills most of the view). Renders no map data.
 */
public class MapView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double centerLat;
    private double centerLng;
    private int radius;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the radius changes the drawing, since lat and lng are kept just for the getters.
     */
    public void setCenter(double lat, double lng, int radiusMeters) {
        centerLat = lat;
        centerLng = lng;
        radius = radiusMeters;
        invalidate();
    }

    public double getCenterLat() { return centerLat; }
    public double getCenterLng() { return centerLng; }
    public int getRadius() { return radius; }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(236, 232, 222));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.WHITE);
        for (int i = w / 8; i < Math.max(w, h); i += w / 4) {
            canvas.drawLine(i, 0, i, h, paint);
            canvas.drawLine(0, i, w, i, paint);
        }
        // The scale is fixed: 1000 m gives r = 0.45 × min(w, h), for example 180 px on a 400 px
        // view.
        float r = radius / 1000f * 0.45f * Math.min(w, h);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(60, 25, 137, 250));
        canvas.drawCircle(w / 2f, h / 2f, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.rgb(25, 137, 250));
        canvas.drawCircle(w / 2f, h / 2f, r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(229, 57, 53));
        canvas.drawCircle(w / 2f, h / 2f, 14, paint);
    }
}
