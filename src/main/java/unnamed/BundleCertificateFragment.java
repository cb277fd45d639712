/*
 * Shows one bundle certificate from the arguments and, while building the view, stores it in the
 * DBBundleCertificate table. The name line comes from the user row looked up by the stored userId,
 * and CertificateDetailsFragment.show fills the layout.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.BundleCertificate;

/** A bundle certificate (argument {@code certificateData}), kept in DBBundleCertificate. */
public class BundleCertificateFragment extends BaseFragment {

    public static BundleCertificateFragment newInstance(Bundle data) {
        BundleCertificateFragment fragment = new BundleCertificateFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_certificate, container, false);
        BundleCertificate c = (BundleCertificate) getArguments().getSerializable("certificateData");
        // insertOrReplace lets repeated openings of the same certificate overwrite its row instead
        // of failing on the key.
        CourseItems.session().getDBBundleCertificateDao().insertOrReplace(UserManager.row(c));
        DbUser user = DatabaseManager.getInstance().getUserDao().load(AppPreferences.getInstance().getString("userId"));
        // With no user row the name line is empty; a null second name is printed as "".
        CertificateDetailsFragment.show(view, user == null ? "" : getString(R.string.certificate_name, user.getFirstName(),
                user.getSecondName() == null ? "" : user.getSecondName()), c.getBundleName(), c.getBundleDuration(), c.getCompletionDate(),
                getString(R.string.certificate_number, c.getCertificateId()));
        return view;
    }
}
