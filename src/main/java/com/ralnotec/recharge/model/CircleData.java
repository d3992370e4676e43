/*
 * Holds a list of circles that Gson maps from a JSON field named circles, each with an id and a
 * name, and is marked for Parceler so the wrapper classes can parcel it. clone() builds a new
 * CircleData with a new list of cloned Circle objects, so changing the copy's list or circles
 * leaves the original unchanged.
 */
package com.ralnotec.recharge.model;

import android.text.Html;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CircleData implements Cloneable {
  @SerializedName("circles")
  public List<Circle> circleList;

  @Override
  public CircleData clone() {
    CircleData arrCR = null;
    try {
      // A null list stays null in the copy. In that case the loop iterates an empty list and never
      // touches the null one.
      List<Circle> arrCircleTmp = circleList == null ? null : new ArrayList<Circle>();
      for (Circle circle : circleList == null ? new ArrayList<Circle>() : circleList) {
        Circle circleTmp = circle.clone();
        arrCircleTmp.add(circleTmp);
      }
      arrCR = new CircleData();
      arrCR.circleList = arrCircleTmp;
    } catch (CloneNotSupportedException e) {
      // If a Circle cannot be cloned, the original object itself is returned, and the caller then
      // shares state with it.
      arrCR = this;
    }

    return arrCR;
  }

  @Parcel
  public static class Circle implements Cloneable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;

    public String getCircleName() {
      // Parses name as HTML and returns its plain text, so markup and entities in the name are
      // resolved for display.
      return Html.fromHtml(name).toString();
    }

    @Override
    public Circle clone() throws CloneNotSupportedException {
      // Object.clone gives a shallow copy: id and the name reference are copied into the new
      // Circle.
      return (Circle) super.clone();
    }
  }
}
