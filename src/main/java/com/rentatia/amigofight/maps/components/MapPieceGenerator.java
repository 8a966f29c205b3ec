/*
 * Builds MapPiece instances for map layout from a fixed table of 32 atlas regions loaded by init,
 * which must run before any generator or the shared tiles array is still null. Each generator
 * sizes a new MapPiece, then fills its parallel regions and regionRects arrays with one region
 * repeated len times in piece-local coordinates. It calls translate with the requested position
 * last. The four generators that take collider flags also fill a three-value horizontal array and
 * may append edge collider slots after the tiles. The rest step copies along x at a fixed spacing,
 * and no state other than tiles is shared between calls.
 */
package com.rentatia.amigofight.maps.components;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rentatia.amigofight.AmigoFight;

/**
 * All members are static, so generators are called on the class and each one returns a newly
 * constructed MapPiece.
 */
public class MapPieceGenerator {

	/**
	 * Slot n holds the region named "piece" + n, and generators read fixed slots, so renaming
	 * atlas regions changes which art each generator draws.
	 */
	private static AtlasRegion[] tiles;
	
	/**
	 * Fills the table by looking up "piece0" through "piece31" in the atlas held on
	 * AmigoFight.resource. findRegion yields null for a missing name, which only surfaces later as
	 * a NullPointerException when a generator reads that region's size. Calling init again
	 * replaces the array with fresh lookups.
	 */
	public static void init(){
		// Sized to 32, so valid indices are 0 to 31; the highest index any generator reads is 31.
		tiles = new AtlasRegion[32];
		
		for(int i=0;i<tiles.length;i++)
			tiles[i] = AmigoFight.resource.atlas.findRegion("piece" + i);
	}
	
	
	/**
	 * Lays out len copies of tiles[0] at full width starting at x 32, leaving a 32-unit margin on
	 * each side, plus optional 32x64 edge rectangles. With a 100-wide region and len 3, the width
	 * is 3 * 100 + 64 = 364. Tiles sit at x 32, 132 and 232 with y 16, and a right collider sits
	 * at 364 - 32 = 332.
	 */
	public static MapPiece genZemin(boolean colliderLeft,boolean colliderRight, int len, float x, float y)
	{
		// The piece height is 70% of the region's original height, while each tile rectangle below
		// uses 50% of it, raised 16 units.
		MapPiece piece = new MapPiece(((tiles[0].originalWidth * len) + 64), tiles[0].originalHeight * 0.7f);
		
		piece.horizontal = new float[3];		
		
		// horizontal holds a start x, the piece height and an end x. The start is 32 without a
		// left collider and -1 with one. The end is width - 32 without a right collider, or width
		// + 1 with one, which gives 332 or 365 in the 364-wide example.
		piece.horizontal[0] = (colliderLeft) ? -1 :32;
		piece.horizontal[1] = piece.rect.height;
		piece.horizontal[2] = piece.rect.width - ((colliderRight) ? -1 : 32);
		
		// Slots go tiles first, then the left collider, then the right collider, so index equals
		// len when the collider blocks run. A negative total size throws
		// NegativeArraySizeException, and len 0 with no colliders yields empty arrays.
		piece.regions = new AtlasRegion[len + ((colliderLeft) ? 1 : 0) + ((colliderRight) ? 1 : 0) ];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		int index = 0;
		int i = 32;
		while(index < len){
			piece.regions[index] = tiles[0];
			// Only the height is halved here, so the tiles together are exactly as wide as the
			// original regions laid end to end.
			piece.regionRects[index] = new Rectangle(i,16,piece.regions[index].originalWidth,piece.regions[index].originalHeight * 0.5f);
			index++;
			i += tiles[0].originalWidth;
		}
		
		if(colliderLeft)
		{
			piece.regions[index] = tiles[0];
			// The left collider spans the 32-unit margin from x 0 and is 64 tall whatever the
			// region's size, yet it still reuses the tile region.
			piece.regionRects[index] = new Rectangle(0,0,32,64);
			index++;
		}
		
		if(colliderRight)
		{
			piece.regions[index] = tiles[0];
			// index is not advanced because the right collider always takes the last slot.
			piece.regionRects[index] = new Rectangle(piece.rect.width - 32,0,32,64);
		}
		
		// Every rectangle is built relative to the piece origin first; translate comes last with
		// the requested position.
		piece.translate(x, y);
		
		return piece;
	}
	
	
	/**
	 * Places len copies of tiles[1] every 2000 units from x 0, each at the region's original size.
	 * The piece is len * 2000 wide and as tall as the region. For len 3 the copies start at 0,
	 * 2000 and 4000 and the width is 6000. The step is fixed rather than taken from the region's
	 * width.
	 */
	public static MapPiece genBackBir(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 2000, tiles[1].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		// index and i advance together, so copy k starts at k * 2000.
		for(int index = 0,i = 0; index < len; index++,i += 2000){
			// Every slot references the same AtlasRegion object; only the rectangles differ
			// between copies.
			piece.regions[index] = tiles[1];
			piece.regionRects[index] = new Rectangle(i,0,tiles[1].originalWidth,tiles[1].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Same fixed-step layout as genBackBir, using tiles[2] with an 1800-unit step and width len *
	 * 1800.
	 */
	public static MapPiece genAksamBinaBir(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 1800, tiles[2].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 1800){
			piece.regions[index] = tiles[2];
			piece.regionRects[index] = new Rectangle(i,0,tiles[2].originalWidth,tiles[2].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Same fixed-step layout, using tiles[3] every 1600 units.
	 */
	public static MapPiece genBackZonguldak(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 1600, tiles[3].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 1600){
			piece.regions[index] = tiles[3];
			piece.regionRects[index] = new Rectangle(i,0,tiles[3].originalWidth,tiles[3].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Works like genZemin, but both the piece width and every tile are halved, using tiles[4].
	 * With a 100-wide region and len 3, the width is (300 + 64) * 0.5 = 182. The 50-wide tiles sit
	 * at 32, 82 and 132, so the last one ends exactly at 182.
	 */
	public static MapPiece genTahtaZemin(boolean colliderLeft,boolean colliderRight, int len, float x, float y)
	{
		MapPiece piece = new MapPiece(((tiles[4].originalWidth * len) + 64) * 0.5f, tiles[4].originalHeight * 0.7f);
		
		piece.horizontal = new float[3];		
		
		piece.horizontal[0] = (colliderLeft) ? -1 :32;
		piece.horizontal[1] = piece.rect.height;
		// Uses the halved width, so in the 182-wide example the end value is 150 without a right
		// collider and 183 with one.
		piece.horizontal[2] = piece.rect.width - ((colliderRight) ? -1 : 32);
		
		piece.regions = new AtlasRegion[len + ((colliderLeft) ? 1 : 0) + ((colliderRight) ? 1 : 0) ];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		int index = 0;
		int i = 32;
		while(index < len){
			piece.regions[index] = tiles[4];
			piece.regionRects[index] = new Rectangle(i,16,piece.regions[index].originalWidth * 0.5f,piece.regions[index].originalHeight * 0.5f);
			index++;
			// i is an int, so this compound assignment truncates each half-width step. A 101-wide
			// region moves i from 32 to 82 and then to 132, dropping 0.5 each time instead of
			// accumulating it.
			i += tiles[4].originalWidth * 0.5f;
		}
		
		if(colliderLeft)
		{
			piece.regions[index] = tiles[4];
			piece.regionRects[index] = new Rectangle(0,0,32,64);
			index++;
		}
		
		if(colliderRight)
		{
			piece.regions[index] = tiles[4];
			piece.regionRects[index] = new Rectangle(piece.rect.width - 32,0,32,64);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[5] every 350 units.
	 */
	public static MapPiece genDuvarBir(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 350, tiles[5].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 350){
			piece.regions[index] = tiles[5];
			piece.regionRects[index] = new Rectangle(i,0,tiles[5].originalWidth,tiles[5].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Same halved layout as genTahtaZemin using tiles[8], except the piece height is 60% of the
	 * region's original height instead of 70%.
	 */
	public static MapPiece genZeminKopru(boolean colliderLeft,boolean colliderRight, int len, float x, float y)
	{
		MapPiece piece = new MapPiece(((tiles[8].originalWidth * len) + 64) * 0.5f, tiles[8].originalHeight * 0.6f);
		
		piece.horizontal = new float[3];		
		
		piece.horizontal[0] = (colliderLeft) ? -1 :32;
		piece.horizontal[1] = piece.rect.height;
		piece.horizontal[2] = piece.rect.width - ((colliderRight) ? -1 : 32);
		
		piece.regions = new AtlasRegion[len + ((colliderLeft) ? 1 : 0) + ((colliderRight) ? 1 : 0) ];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		int index = 0;
		int i = 32;
		while(index < len){
			piece.regions[index] = tiles[8];
			piece.regionRects[index] = new Rectangle(i,16,piece.regions[index].originalWidth * 0.5f,piece.regions[index].originalHeight * 0.5f);
			index++;
			i += tiles[8].originalWidth * 0.5f;
		}
		
		if(colliderLeft)
		{
			piece.regions[index] = tiles[8];
			piece.regionRects[index] = new Rectangle(0,0,32,64);
			index++;
		}
		
		if(colliderRight)
		{
			piece.regions[index] = tiles[8];
			piece.regionRects[index] = new Rectangle(piece.rect.width - 32,0,32,64);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[6] every 1267 units.
	 */
	public static MapPiece genBackTexas(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 1267, tiles[6].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 1267){
			piece.regions[index] = tiles[6];
			piece.regionRects[index] = new Rectangle(i,0,tiles[6].originalWidth,tiles[6].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[7] every 616 units.
	 */
	public static MapPiece genBackSehirGece(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 616, tiles[7].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 616){
			piece.regions[index] = tiles[7];
			piece.regionRects[index] = new Rectangle(i,0,tiles[7].originalWidth,tiles[7].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[20] every 1600 units.
	 */
	public static MapPiece genBackMagicBir(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 1600, tiles[20].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 1600){
			piece.regions[index] = tiles[20];
			piece.regionRects[index] = new Rectangle(i,0,tiles[20].originalWidth,tiles[20].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[9]. The width grows by 171 per copy while copies start every
	 * 170 units, so len 2 gives width 342 with copies at 0 and 170.
	 */
	public static MapPiece genTuglaDuvar(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 171, tiles[9].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 170){
			piece.regions[index] = tiles[9];
			piece.regionRects[index] = new Rectangle(i,0,tiles[9].originalWidth,tiles[9].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[14] every 69 units.
	 */
	public static MapPiece genCop(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 69, tiles[14].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 69){
			piece.regions[index] = tiles[14];
			piece.regionRects[index] = new Rectangle(i,0,tiles[14].originalWidth,tiles[14].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[15] every 250 units.
	 */
	public static MapPiece genDirtyCar(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 250, tiles[15].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 250){
			piece.regions[index] = tiles[15];
			piece.regionRects[index] = new Rectangle(i,0,tiles[15].originalWidth,tiles[15].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Same 250-unit step as genDirtyCar, but it draws tiles[16].
	 */
	public static MapPiece genDirtyCarTwo(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 250, tiles[16].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 250){
			piece.regions[index] = tiles[16];
			piece.regionRects[index] = new Rectangle(i,0,tiles[16].originalWidth,tiles[16].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[17] every 116 units.
	 */
	public static MapPiece genStreetLight(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 116, tiles[17].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 116){
			piece.regions[index] = tiles[17];
			piece.regionRects[index] = new Rectangle(i,0,tiles[17].originalWidth,tiles[17].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[21] every 200 units.
	 */
	public static MapPiece genKazaliAraba(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 200, tiles[21].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 200){
			piece.regions[index] = tiles[21];
			piece.regionRects[index] = new Rectangle(i,0,tiles[21].originalWidth,tiles[21].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[18] every 133 units.
	 */
	public static MapPiece genGunes(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 133, tiles[18].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 133){
			piece.regions[index] = tiles[18];
			piece.regionRects[index] = new Rectangle(i,0,tiles[18].originalWidth,tiles[18].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[11] every 100 units.
	 */
	public static MapPiece genDuvarTugla(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 100, tiles[11].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 100){
			piece.regions[index] = tiles[11];
			piece.regionRects[index] = new Rectangle(i,0,tiles[11].originalWidth,tiles[11].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[19] every 100 units.
	 */
	public static MapPiece genAy(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 100, tiles[19].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 100){
			piece.regions[index] = tiles[19];
			piece.regionRects[index] = new Rectangle(i,0,tiles[19].originalWidth,tiles[19].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[22] every 600 units.
	 */
	public static MapPiece genBackGrafiti(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 600, tiles[22].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 600){
			piece.regions[index] = tiles[22];
			piece.regionRects[index] = new Rectangle(i,0,tiles[22].originalWidth,tiles[22].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[23] every 353 units.
	 */
	public static MapPiece genCopContainer(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 353, tiles[23].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 353){
			piece.regions[index] = tiles[23];
			piece.regionRects[index] = new Rectangle(i,0,tiles[23].originalWidth,tiles[23].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[24] every 155 units.
	 */
	public static MapPiece genYagTankeri(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 155, tiles[24].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 155){
			piece.regions[index] = tiles[24];
			piece.regionRects[index] = new Rectangle(i,0,tiles[24].originalWidth,tiles[24].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[25] every 341 units.
	 */
	public static MapPiece genKaldirim(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 341, tiles[25].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 341){
			piece.regions[index] = tiles[25];
			piece.regionRects[index] = new Rectangle(i,0,tiles[25].originalWidth,tiles[25].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[26] every 179 units.
	 */
	public static MapPiece genKoliler(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 179, tiles[26].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 179){
			piece.regions[index] = tiles[26];
			piece.regionRects[index] = new Rectangle(i,0,tiles[26].originalWidth,tiles[26].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[27] every 320 units.
	 */
	public static MapPiece genRenoBir(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 320, tiles[27].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 320){
			piece.regions[index] = tiles[27];
			piece.regionRects[index] = new Rectangle(i,0,tiles[27].originalWidth,tiles[27].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[28] every 200 units.
	 */
	public static MapPiece genPejoBir(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 200, tiles[28].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 200){
			piece.regions[index] = tiles[28];
			piece.regionRects[index] = new Rectangle(i,0,tiles[28].originalWidth,tiles[28].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[29] every 250 units.
	 */
	public static MapPiece genOpelBir(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 250, tiles[29].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 250){
			piece.regions[index] = tiles[29];
			piece.regionRects[index] = new Rectangle(i,0,tiles[29].originalWidth,tiles[29].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}	
	
	/**
	 * Same halved layout and 70% height as genTahtaZemin, using tiles[30] for every tile and
	 * collider slot.
	 */
	public static MapPiece genZeminTexas(boolean colliderLeft,boolean colliderRight, int len, float x, float y)
	{
		MapPiece piece = new MapPiece(((tiles[30].originalWidth * len) + 64) * 0.5f, tiles[30].originalHeight * 0.7f);
		
		piece.horizontal = new float[3];		
		
		piece.horizontal[0] = (colliderLeft) ? -1 :32;
		piece.horizontal[1] = piece.rect.height;
		piece.horizontal[2] = piece.rect.width - ((colliderRight) ? -1 : 32);
		
		piece.regions = new AtlasRegion[len + ((colliderLeft) ? 1 : 0) + ((colliderRight) ? 1 : 0) ];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		int index = 0;
		int i = 32;
		while(index < len){
			piece.regions[index] = tiles[30];
			piece.regionRects[index] = new Rectangle(i,16,piece.regions[index].originalWidth * 0.5f,piece.regions[index].originalHeight * 0.5f);
			index++;
			i += tiles[30].originalWidth * 0.5f;
		}
		
		if(colliderLeft)
		{
			piece.regions[index] = tiles[30];
			piece.regionRects[index] = new Rectangle(0,0,32,64);
			index++;
		}
		
		if(colliderRight)
		{
			piece.regions[index] = tiles[30];
			piece.regionRects[index] = new Rectangle(piece.rect.width - 32,0,32,64);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
	/**
	 * Fixed-step layout with tiles[31] every 1600 units, the last slot in the table.
	 */
	public static MapPiece genBackGol(int len, float x, float y)
	{
		MapPiece piece = new MapPiece(len * 1600, tiles[31].originalHeight);
		
		piece.regions = new AtlasRegion[len];
		piece.regionRects = new Rectangle[piece.regions.length];
		
		
		for(int index = 0,i = 0; index < len; index++,i += 1600){
			piece.regions[index] = tiles[31];
			piece.regionRects[index] = new Rectangle(i,0,tiles[31].originalWidth,tiles[31].originalHeight);
		}
		
		piece.translate(x, y);
		
		return piece;
	}
	
}
