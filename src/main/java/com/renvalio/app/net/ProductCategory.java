/*
 * Plain mutable holder for one product category, as read by ProductCategoryReader and written by
 * ProductCategoryWriter.
 */
package com.renvalio.app.net;

public class ProductCategory {
	private boolean bogof;
	private int id;
	private String name;
	private String notes;
	/**
	 * Stored as given; nothing here orders categories by it.
	 */
	private int sort;
	
	public boolean isBogof() {
		return bogof;
	}
	public void setBogof(boolean bogof) {
		this.bogof = bogof;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public int getSort() {
		return sort;
	}
	public void setSort(int sort) {
		this.sort = sort;
	}
}
