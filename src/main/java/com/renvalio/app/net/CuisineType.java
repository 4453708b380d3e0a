/*
 * Plain holder for a cuisine's integer id and name, filled by CuisineTypeReader and emitted by
 * CuisineTypeWriter, with no checks on either value.
 */
package com.renvalio.app.net;

public class CuisineType {

	public CuisineType() {
		
	}
	
	/* **************************
	 * id
	 * **************************
	 */
	private int id;
	
	public int getId() {
		return this.id;
	}
	
	public void setId(int value) {
		this.id = value;
	}

	/* **************************
	 * name
	 * **************************
	 */
	private String name;
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String value) {
		this.name = value;
	}
}
