package R3;

import app.core.MaterialScreens;
import app.ui.model.UiMaterialItem;
import java.util.List;

/**
 * Content of the material list (a LazyListScope function): one MaterialActionButton card per
 * material. Tapping a card selects it, its delete action deletes it, and its edit action puts it
 * into editingMaterial, which opens the edit dialog. The card whose id equals selectedId is shown as
 * selected.
 */
public final class MaterialPanel implements j4.c_2 {
    public final List list;
    public final String selectedId;
    public final j4.c_2 onMaterialSelected;
    public final j4.c_2 onDeleteMaterial;
    public final boolean enabled;
    public final q0.U_2 editingMaterial;

    public MaterialPanel(List list, String selectedId, j4.c_2 onMaterialSelected, j4.c_2 onDeleteMaterial, boolean enabled, q0.U_2 editingMaterial) {
        this.list = list;
        this.selectedId = selectedId;
        this.onMaterialSelected = onMaterialSelected;
        this.onDeleteMaterial = onDeleteMaterial;
        this.enabled = enabled;
        this.editingMaterial = editingMaterial;
    }

    @Override
    public final Object k(Object scopeObj) {
        c0.g_2 scope = (c0.g_2) scopeObj;
        for (Object element : this.list) {
            UiMaterialItem material = (UiMaterialItem) element;
            j4.a_2 onClick = () -> this.onMaterialSelected.k(material);
            j4.a_2 onDelete = () -> this.onDeleteMaterial.k(material);
            j4.a_2 onEdit = () -> {
                this.editingMaterial.setValue(material);
                return V3.o_2.a;
            };
            boolean selected = material.id.equals(this.selectedId);
            c0.g_2.d(scope, (j4.f_2) (itemScope, composer, changed) -> {
                MaterialScreens.MaterialActionButton(material, selected, onClick, onDelete, onEdit, this.enabled, null, (q0.o_2) composer, 0);
                return V3.o_2.a;
            });
        }
        return V3.o_2.a;
    }
}
