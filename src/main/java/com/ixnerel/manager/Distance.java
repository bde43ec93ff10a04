/*
 * Vector helpers on PointF: ccpDistance subtracts one point from the other, then takes the square
 * root of the difference's dot product with itself.
 */
package com.ixnerel.manager;

import android.graphics.PointF;

public class Distance {
	
	
	/**
	 * For (3,4) and (0,0): the difference is (3,4), the dot product is 9+16=25, and the length is
	 * 5.
	 */
	public static float ccpDistance(PointF v1, PointF v2)
    {
        return ccpLength(ccpSub(v1, v2));
    }
	
	
	public static PointF ccpSub(PointF v1,PointF v2)
	{
		return new PointF(v1.x-v2.x,v1.y-v2.y);
	}
	
	public static float ccpLength(PointF v) {
        return (float) Math.sqrt(ccpLengthSQ(v));
    }
	
	public static float ccpLengthSQ(PointF v) {
        return ccpDot(v, v);
    }
	
	public static float ccpDot(PointF v1, PointF v2) {
        return v1.x * v2.x + v1.y * v2.y;
    }
	

}
