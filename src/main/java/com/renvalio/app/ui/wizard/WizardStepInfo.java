/*
 * Describes one wizard step and carries it across Parcels. A step is a fragment class name plus
 * its argument Bundle, a type code, a group code, an enabled flag and an extra Bundle. The static
 * helpers scan a step list in order and return either the matching steps or their positions, so
 * callers can split a flat step list by group, by type or by both.
 */
package com.renvalio.app.ui.wizard;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class WizardStepInfo implements Parcelable {
	public int type;
	public String className;					//the class name
	public Bundle arguments;
	public Bundle extra;
	public int group;
	public boolean enabled;
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them (type, className, arguments,
	 * extra, enabled, group); changing one side without the other shifts every later field.
	 */
	WizardStepInfo(Parcel in) {
		this.type = in.readInt();
		this.className = in.readString();
		this.arguments = in.readBundle();
		this.extra = in.readParcelable(null);
		this.enabled = in.readInt() > 0;
		this.group = in.readInt();
	}
	
	/**
	 * Stores only the class name, so the Fragment itself is created from className elsewhere; step
	 * must be non-null. Here group stays 0, enabled stays false and extra stays null until set.
	 */
	public WizardStepInfo(int type, Class<? extends Fragment> step, Bundle arguments) {
		this.type = type;
		this.className = step.getName();
		this.arguments = arguments;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type);
		dest.writeString(className);
		dest.writeBundle(arguments);
		dest.writeParcelable(extra, 0);
		// enabled travels as 1 or 0, and the Parcel constructor reads any value above zero as
		// true.
		dest.writeInt(enabled ? 1 : 0);
		dest.writeInt(group);
	}
	
	public static final Parcelable.Creator<WizardStepInfo> CREATOR
	 	= new Parcelable.Creator<WizardStepInfo>() {
		public WizardStepInfo createFromParcel(Parcel in) {
	    	return new WizardStepInfo(in);
	   	}
	
	   	public WizardStepInfo[] newArray(int size) {
	    	return new WizardStepInfo[size];
	   	}
	};

	public static ArrayList<WizardStepInfo> filterByGroup(ArrayList<WizardStepInfo> source, int group) {
		ArrayList<WizardStepInfo> result = new ArrayList<WizardStepInfo>();
		
		for(int i = 0; i < source.size(); ++i) {
			WizardStepInfo si = source.get(i);
			if(si.group == group) {
				result.add(si);
			}
		}
		
		return result;
	}

	/**
	 * Returns positions in source rather than the steps, in ascending order; e.g. steps with
	 * groups [1,2,1] and matching types give [0,2] for group 1.
	 */
	public static ArrayList<Integer> indexesOfGroupAndType(ArrayList<WizardStepInfo> source, int group, int type) {
		ArrayList<Integer> result = new ArrayList<Integer>();
		
		for(int i = 0; i < source.size(); ++i) {
			WizardStepInfo si = source.get(i);
			if(si.group == group && si.type == type) {
				result.add(i);
			}
		}
		return result;
	}

	public static ArrayList<Integer> indexesOfType(ArrayList<WizardStepInfo> source, int type) {
		ArrayList<Integer> result = new ArrayList<Integer>();
		
		for(int i = 0; i < source.size(); ++i) {
			WizardStepInfo si = source.get(i);
			if(si.type == type) {
				result.add(i);
			}
		}
		return result;
	}
	
	public static ArrayList<WizardStepInfo> filterByGroupAndType(ArrayList<WizardStepInfo> source, int group, int type) {
		ArrayList<WizardStepInfo> result = new ArrayList<WizardStepInfo>();
		
		for(int i = 0; i < source.size(); ++i) {
			WizardStepInfo si = source.get(i);
			if(si.group == group && si.type == type) {
				result.add(si);
			}
		}
		return result;
	}

	public static ArrayList<WizardStepInfo> filterByType(ArrayList<WizardStepInfo> source, int type) {
		ArrayList<WizardStepInfo> result = new ArrayList<WizardStepInfo>();
		
		for(int i = 0; i < source.size(); ++i) {
			WizardStepInfo si = source.get(i);
			if(si.type == type) {
				result.add(si);
			}
		}
		return result;
	}



}
