/*
 * Binds DataProvider entries into rows of R.layout.custom for a ListView, showing SSID, BSSID and
 * a signal word. Entries come in through add, which keeps each one in a private list that getCount
 * and getItem read. getView caches each row's TextViews in a Datahandler tag so that recycled rows
 * skip the view lookups.
 */
package zone.apptech.apps.wifi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Adapter extends ArrayAdapter {
    /**
     * Only add fills this list, and nothing in this class empties it.
     */
    List items = new ArrayList();
    public Adapter(Context context,int resource)
    {
        super(context, resource);
    }

    @Override
    public void add(Object object){
        super.add(object);
        items.add(object);
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        Datahandler datahandler;
        // A null convertView means there is no row to recycle, so one is inflated and its three
        // views are looked up once; otherwise the holder stored as its tag is reused.
        if(row == null)
        {
            LayoutInflater layoutInflater =  (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.custom,parent,false);
            datahandler = new Datahandler();
            datahandler.ssid=row.findViewById(R.id.ssid);
            datahandler.bsid=row.findViewById(R.id.bsid);
            datahandler.signal=row.findViewById(R.id.signal);
            row.setTag(datahandler);
        }
        else
        {
            datahandler=(Datahandler)row.getTag();
        }
        DataProvider dataprovider = (DataProvider)this.getItem(position);
        datahandler.ssid.setText(dataprovider.getSsid());
        datahandler.bsid.setText(dataprovider.getBsid());
        // The signal arrives as text from 1 to 5, and parseInt throws on anything non-numeric. A
        // value outside 1 to 5 sets no text, so a recycled row keeps its previous word.
        int sg = Integer.parseInt(dataprovider.getSignal());
        if (sg == 5) {
            datahandler.signal.setText("Excellent");
        } else if (sg == 4) {
            datahandler.signal.setText("Good");
        } else if (sg == 3) {
            datahandler.signal.setText("Normal");
        } else if (sg == 2) {
            datahandler.signal.setText("Bad");
        } else if (sg == 1) {
            datahandler.signal.setText("Poor");
        }
        return row;
    }
    static class Datahandler {
        TextView ssid,bsid,signal;
    }
}
