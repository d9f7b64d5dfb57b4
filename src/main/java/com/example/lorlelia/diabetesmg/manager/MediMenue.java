/*
 * Wraps a single MEDIITEM in a public field, left null by the no-argument constructor.
 */
package com.example.lorlelia.diabetesmg.manager;

public class MediMenue {
	public MEDIITEM Theentry;

	public MediMenue(){
	
	}
	public MediMenue(MEDIITEM theentry){
		super();
		this.Theentry=theentry;
		
		
	}
	
}
