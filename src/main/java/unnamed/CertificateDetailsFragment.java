/*
 * Displays a course certificate twice: first from the CertificateDetails in the arguments, then
 * from the server's copy once it arrives. That copy is also stored as a DbCertificate row. The
 * instance show builds the name and number strings. The static show writes the four text views, so
 * any view with the same ids can be filled through it.
 */
package unnamed;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.CertificateDetails;
import yml.fs.com.learningapp.models.CertificateResponse;

/** A course certificate (argument {@code certificateData}), refreshed from the server and kept in DbCertificate. */
public class CertificateDetailsFragment extends BaseFragment {

    /**
     * Kept as a field so the asynchronous callback can refill the same views after onCreateView
     * has returned.
     */
    private View view;

    public static CertificateDetailsFragment newInstance(Bundle data) {
        CertificateDetailsFragment fragment = new CertificateDetailsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_certificate, container, false);
        CertificateDetails certificate = (CertificateDetails) getArguments().getSerializable("certificateData");
        // The argument's data is shown immediately, so the screen is not empty while the request
        // runs.
        show(certificate);
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getCertificate(certificate.getCertificateId()),
                new CourseItems.Callback<CertificateResponse>(this) {
                    @Override
                    public void onSuccess(CertificateResponse response) {
                        CertificateDetails c = response.getData();
                        // The row is stored before the isAdded check, so the server's copy is kept
                        // even if the user has already left the screen.
                        CourseItems.session().getDbCertificateDao().insertOrReplace(UserManager.row(c));
                        if (isAdded()) {
                            show(c);
                        }
                    }
                });
        return view;
    }

    private void show(CertificateDetails c) {
        show(view, getString(R.string.certificate_name, c.getFirstName(), c.getLastName()), c.getCourseName(),
                c.getCourseDuration(), c.getCompletionDate(), getString(R.string.certificate_number, c.getCertificateNumber()));
    }

    /**
     * completionDate is taken as epoch milliseconds and formatted with the device's date format;
     * duration goes into the certificate_detail string as a float.
     */
    static void show(View view, String name, String title, float duration, long completionDate, String number) {
        ((TextView) view.findViewById(R.id.certificate_name)).setText(name);
        ((TextView) view.findViewById(R.id.certificate_course)).setText(title);
        ((TextView) view.findViewById(R.id.certificate_detail)).setText(view.getContext().getString(R.string.certificate_detail,
                duration, DateFormat.getDateFormat(view.getContext()).format(completionDate)));
        ((TextView) view.findViewById(R.id.certificate_number)).setText(number);
    }
}
