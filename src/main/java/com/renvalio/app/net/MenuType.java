/*
 * Holds a menu type's id, name, description and a delivery flag. MenuTypeReader fills these from
 * the Id, Name, Description and IsDelivery keys, and MenuTypeWriter writes them back.
 */
package com.renvalio.app.net;

public class MenuType {

	private long id;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	private String name;
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	private String description;
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * The setter is setDelivery, not setIsDelivery, and the getter shares the field's name. On a
	 * new MenuType the flag is false.
	 */
	private boolean isDelivery;
	
	public boolean isDelivery() {
		return isDelivery;
	}

	public void setDelivery(boolean delivery) {
		this.isDelivery = delivery;
	}
	
}
