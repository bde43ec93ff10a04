/*
 * Plain record for one placed object: a type string, position, rotation and active flag, plus one
 * public reference per object class, each null until something assigns it.
 */
package com.ixnerel.manager;

import android.graphics.PointF;

public class Entity {

	/**
	 * No code here links the type string to which reference is filled, so any combination of
	 * fields can be set.
	 */
	public String type;
	public PointF position;
	public float rotation;
	/**
	 * Like rotation, this primitive starts at its default (false, 0) until assigned.
	 */
	public boolean active;
	
	public Tile tile;
	public Worm worm;
	public WoodBlack woodBlack;
	public WoodBrown woodBrown;	
	public Wood wood;	
	public SpikesWood spikesWood;
	public Box1 box1;
	public Box2 box2;
	public GroundFlip groundFlip;
	public Ground ground;
	public Ground1 ground1;
	public Ground2 ground2;
	public Ground3 ground3;
	public SpikesFlip spikesFlip;
	public Spikes spikes;
	public Cloud1 cloud1;
	public Cloud2 cloud2;
	public Cloud3 cloud3;
	public Cloud4 cloud4;
	public Plant1 plant1;
	public Plant2 plant2;
	public Wall2VerticalFlip wall2VerticalFlip;
	public Wall1 wall1;
	public Wall2 wall2;
	public Wall3 wall3;
	public Wall3Flip wall3Flip;
	public Wall3VerticalFlip wall3VerticalFlip;
	public Wall3VerticalHorizantalFlip wall3VerticalHorizantalFlip;
	public Wall4 wall4;
	public Wall5 wall5;
	public Wall6Flip wall6Flip;
	public Wall6HorizantalFlip wall6HorizantalFlip;
	public Wall6 wall6;
	public TreeFlip treeFlip;
	public Tree tree;
	public Nest nest;
	public Arrow arrow;
	public Rock rock;
	public GreenPole greenPole;
	public GreenPoleFlip greenPoleFlip;
	public Ground2Flip ground2Flip;
	public Ground3Flip ground3Flip;
	
}
