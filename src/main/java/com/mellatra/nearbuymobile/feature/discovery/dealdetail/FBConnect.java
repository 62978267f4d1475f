/*
 * Parcelable model holding display texts, two lists of friends' image URLs, two CTADescriptions
 * and a token flag. writeToParcel and the Parcel constructor must handle fields in the same order,
 * since a Parcel is read back by position. CREATOR is what Android uses to rebuild the object from
 * a Parcel.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class FBConnect extends BaseModel implements Parcelable {

	public String benefitsText;
	public String ctaText;
	public String friendsLikeText;
	public String friendsCheckedInText;
	public ArrayList<String> friendsCheckedInImages;
	public ArrayList<String> friendsLikeImages;
	public CTADescriptions liked;
	public CTADescriptions checkedIn;
	public Boolean isTokenValid;

	public FBConnect() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(benefitsText);
		dest.writeString(ctaText);
		dest.writeString(friendsLikeText);
		// Each nullable list is preceded by a marker byte: 0x01 when the list follows and 0x00
		// when it is null, so the reader knows whether a list is there to read.
		if (friendsLikeImages == null) {
			dest.writeByte((byte) 0x00);
		} else {
			dest.writeByte((byte) 0x01);
			dest.writeList(friendsLikeImages);
		}
		dest.writeString(friendsCheckedInText);
		if (friendsCheckedInImages == null) {
			dest.writeByte((byte) 0x00);
		} else {
			dest.writeByte((byte) 0x01);
			dest.writeList(friendsCheckedInImages);
		}
		// writeValue stores a type tag with each value, so readValue below can restore these
		// objects, null included.
		dest.writeValue(liked);
		dest.writeValue(checkedIn);
		// The Boolean needs three states in one byte: 0x02 for null, 0x01 for true, 0x00 for
		// false.
		if (isTokenValid == null) {
			dest.writeByte((byte) 0x02);
		} else {
			dest.writeByte((byte) (isTokenValid ? 0x01 : 0x00));
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	protected FBConnect(Parcel in) {
		benefitsText = in.readString();
		ctaText = in.readString();
		friendsLikeText = in.readString();
		if (in.readByte() == 0x01) {
			friendsLikeImages = new ArrayList<String>();
			in.readList(friendsLikeImages, String.class.getClassLoader());
		} else {
			friendsLikeImages = null;
		}
		friendsCheckedInText = in.readString();
		if (in.readByte() == 0x01) {
			friendsCheckedInImages = new ArrayList<String>();
			in.readList(friendsCheckedInImages, String.class.getClassLoader());
		} else {
			friendsCheckedInImages = null;
		}
		liked = (CTADescriptions) in.readValue(CTADescriptions.class.getClassLoader());
		checkedIn = (CTADescriptions) in.readValue(CTADescriptions.class.getClassLoader());
		byte tmpIsTokenValid = in.readByte();
		// Reverses the encoding: 0x02 gives null, 0x00 gives false, and any other byte gives true.
		isTokenValid = tmpIsTokenValid == 0x02 ? null : tmpIsTokenValid != 0x00;
	}


	public static final Parcelable.Creator<FBConnect> CREATOR = new Parcelable.Creator<FBConnect>() {
		@Override
		public FBConnect createFromParcel(Parcel in) {
			return new FBConnect(in);
		}

		@Override
		public FBConnect[] newArray(int size) {
			return new FBConnect[size];
		}
	};
}
