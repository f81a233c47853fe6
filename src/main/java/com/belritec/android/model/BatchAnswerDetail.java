/*
 * Holds eight string values mapped from JSON keys by Gson's SerializedName and can travel in an
 * Android Parcel. Only updateDate, marked and correct cross the Parcel, written and read in that
 * order. The other five fields are null after unparcelling. CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package com.belritec.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BatchAnswerDetail implements Parcelable {
   /**
    * Android finds this static CREATOR by name when unparcelling, and newArray only allocates,
    * leaving every slot null.
    */
   public static final Parcelable.Creator<BatchAnswerDetail> CREATOR = new Parcelable.Creator<BatchAnswerDetail>() {
      @Override
      public BatchAnswerDetail createFromParcel(Parcel parcel) {
         return new BatchAnswerDetail(parcel);
      }

      @Override
      public BatchAnswerDetail[] newArray(int size) {
         return new BatchAnswerDetail[size];
      }
   };
   /**
    * Every field is a String, so values such as is_verify or predicted_marks are kept as received
    * text and any parsing falls to callers.
    */
   @SerializedName("check_mark_request")
   private String checkMarkRequest;
   @SerializedName("correct")
   private String correct;
   @SerializedName("ai_marking")
   private String isAIMarking;
   @SerializedName("auto_marking")
   private String isAutoMarking;
   @SerializedName("is_verify")
   private String isVerify;
   @SerializedName("marked")
   private String marked;
   @SerializedName("predicted_marks")
   private String predictedMarks;
   @SerializedName("date_updated")
   private String updateDate;

   /**
    * Gson can use this constructor when deserialising, and all fields start null.
    */
   public BatchAnswerDetail() {
   }

   /**
    * Reads must mirror writeToParcel: updateDate, then marked, then correct. Changing the order on
    * one side only swaps values without any error.
    */
   public BatchAnswerDetail(Parcel parcel) {
      this.updateDate = parcel.readString();
      this.marked = parcel.readString();
      this.correct = parcel.readString();
   }

   @Override
   public int describeContents() {
      // 0 means the parcelled content holds no file descriptors.
      return 0;
   }

   public String getCheckMarkRequest() {
      return this.checkMarkRequest;
   }

   public String getCorrect() {
      return this.correct;
   }

   public String getIsAIMarking() {
      return this.isAIMarking;
   }

   public String getIsAutoMarking() {
      return this.isAutoMarking;
   }

   public String getIsVerify() {
      return this.isVerify;
   }

   public String getMarked() {
      return this.marked;
   }

   public String getPredictedMarks() {
      return this.predictedMarks;
   }

   public String getUpdateDate() {
      return this.updateDate;
   }

   public void setCheckMarkRequest(String checkMarkRequest) {
      this.checkMarkRequest = checkMarkRequest;
   }

   public void setCorrect(String correct) {
      this.correct = correct;
   }

   public void setIsAIMarking(String isAIMarking) {
      this.isAIMarking = isAIMarking;
   }

   public void setIsAutoMarking(String isAutoMarking) {
      this.isAutoMarking = isAutoMarking;
   }

   public void setIsVerify(String isVerify) {
      this.isVerify = isVerify;
   }

   public void setMarked(String marked) {
      this.marked = marked;
   }

   public void setPredictedMarks(String predictedMarks) {
      this.predictedMarks = predictedMarks;
   }

   public void setUpdateDate(String updateDate) {
      this.updateDate = updateDate;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Writes three strings in the order the Parcel constructor reads them, so a round trip
      // keeps, for example, marked = "1" but returns predictedMarks as null.
      parcel.writeString(this.updateDate);
      parcel.writeString(this.marked);
      parcel.writeString(this.correct);
   }
}
