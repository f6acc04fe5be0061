/*
 * Adapter backing the home grid: getCount follows the labels array, and getView fills each tile
 * from the label and image id at the same position. The image array must therefore be at least as
 * long as the labels, or drawing that tile throws ArrayIndexOutOfBoundsException.
 */
package app.shop.dinaakupuntur.ux.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.shop.dinaakupuntur.R;

/**
 * Adapter of the home grid, despite its name: each tile shows its image over its label. Labels
 * and image ids are parallel arrays indexed by position.
 */
public class CustomGridViewActivity extends BaseAdapter
{
    private final Context context;
    private final String[] gridViewString;
    private final int[] gridViewImageId;

    public CustomGridViewActivity(Context context, String[] gridViewString, int[] gridViewImageId)
    {
        this.context = context;
        this.gridViewString = gridViewString;
        this.gridViewImageId = gridViewImageId;
    }

    @Override
    public int getCount()
    {
        return gridViewString.length;
    }

    @Override
    public Object getItem(int position)
    {
        return gridViewString[position];
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the item id, so a click listener receives the tapped index as
        // both position and id; for example, the third tile gives 2 and 2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View tile = convertView;
        // A tile recycled by the grid keeps its inflated views and only has its text and image
        // overwritten. A new tile is inflated with the parent for layout parameters but left
        // unattached, because the grid attaches it itself.
        if (tile == null) {
            tile = LayoutInflater.from(context).inflate(R.layout.gridview_layout, parent, false);
        }
        ((TextView) tile.findViewById(R.id.android_gridview_text)).setText(gridViewString[position]);
        ((ImageView) tile.findViewById(R.id.android_gridview_image)).setImageResource(gridViewImageId[position]);
        return tile;
    }
}
