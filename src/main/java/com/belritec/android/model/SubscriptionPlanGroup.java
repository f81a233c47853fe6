/*
 * Groups a monthly and a yearly SubscriptionPlan under a plan group name, with a description and
 * two ints named color and background. It is Parcelable, but only planGroup, description, color
 * and background are written and read, so both SubscriptionPlan references are null after
 * unparcelling. It has no SerializedName annotations and is built through the four-argument
 * constructor or the setters.
 */
package com.belritec.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscriptionPlanGroup implements Parcelable {
   /**
    * Android locates CREATOR by name, and newArray returns an array of nulls.
    */
   public static final Parcelable.Creator<SubscriptionPlanGroup> CREATOR = new Parcelable.Creator<SubscriptionPlanGroup>() {
      @Override
      public SubscriptionPlanGroup createFromParcel(Parcel parcel) {
         return new SubscriptionPlanGroup(parcel);
      }

      @Override
      public SubscriptionPlanGroup[] newArray(int size) {
         return new SubscriptionPlanGroup[size];
      }
   };
   /**
    * The four-argument constructor never sets color or background, so they stay 0 until their
    * setters run.
    */
   private int background;
   private int color;
   private String description;
   private SubscriptionPlan monthlySubscription;
   private String planGroup;
   private SubscriptionPlan yearlySubscription;

   public SubscriptionPlanGroup() {
   }

   /**
    * Reads mirror writeToParcel: two strings, then two ints. Reordering one side without the other
    * mixes up the values.
    */
   public SubscriptionPlanGroup(Parcel parcel) {
      this.planGroup = parcel.readString();
      this.description = parcel.readString();
      this.color = parcel.readInt();
      this.background = parcel.readInt();
   }

   /**
    * Leaves color and background at 0.
    */
   public SubscriptionPlanGroup(String planGroup, String description, SubscriptionPlan monthlySubscription, SubscriptionPlan yearlySubscription) {
      this.planGroup = planGroup;
      this.description = description;
      this.monthlySubscription = monthlySubscription;
      this.yearlySubscription = yearlySubscription;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public int getBackground() {
      return this.background;
   }

   public int getColor() {
      return this.color;
   }

   public String getDescription() {
      return this.description;
   }

   public SubscriptionPlan getMonthlySubscription() {
      return this.monthlySubscription;
   }

   public String getPlanGroup() {
      return this.planGroup;
   }

   public SubscriptionPlan getYearlySubscription() {
      return this.yearlySubscription;
   }

   public void setBackground(int background) {
      this.background = background;
   }

   public void setColor(int color) {
      this.color = color;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setMonthlySubscription(SubscriptionPlan monthlySubscription) {
      this.monthlySubscription = monthlySubscription;
   }

   public void setPlanGroup(String planGroup) {
      this.planGroup = planGroup;
   }

   public void setYearlySubscription(SubscriptionPlan yearlySubscription) {
      this.yearlySubscription = yearlySubscription;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // For a group built only through the four-argument constructor, this writes color 0 and
      // background 0, which the reader restores as 0.
      parcel.writeString(this.planGroup);
      parcel.writeString(this.description);
      parcel.writeInt(this.color);
      parcel.writeInt(this.background);
   }
}
